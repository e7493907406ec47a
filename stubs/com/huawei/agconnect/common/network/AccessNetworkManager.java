package com.huawei.agconnect.common.network;

/**
 * Stands in for AppGallery Connect's AccessNetworkManager (the analytics upload is not rebuilt):
 * allowing or forbidding network access changes nothing.
 */
public class AccessNetworkManager {

    private static final AccessNetworkManager INSTANCE = new AccessNetworkManager();

    private AccessNetworkManager() {
    }

    public static AccessNetworkManager getInstance() {
        return INSTANCE;
    }

    public void setAccessNetwork(boolean accessNetwork) {
    }
}
