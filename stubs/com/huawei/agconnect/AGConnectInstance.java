package com.huawei.agconnect;

import android.content.Context;

/**
 * Stands in for Huawei AppGallery Connect's AGConnectInstance (the crash-analysis service is not
 * rebuilt): null until initialize(context), then the one instance, as the caller checks.
 */
public class AGConnectInstance {

    private static volatile AGConnectInstance instance;

    private AGConnectInstance() {
    }

    public static AGConnectInstance getInstance() {
        return instance;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new AGConnectInstance();
        }
    }
}
