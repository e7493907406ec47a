package com.huawei.hms.analytics;

import android.content.Context;

/**
 * Stands in for Huawei Analytics (HiAnalytics; the analytics service is not rebuilt): one shared
 * instance on which the app sets its channel; nothing is reported.
 */
public final class HiAnalytics {

    private static HiAnalytics instance;

    private HiAnalytics() {
    }

    public static synchronized HiAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new HiAnalytics();
        }
        return instance;
    }

    public void setChannel(String channel) {
    }
}
