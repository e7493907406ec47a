package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stands in for UMeng's UMConfigure (the statistics service is not rebuilt): the app's
 * pre-initialisation and initialisation calls are accepted and nothing is reported.
 */
public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
