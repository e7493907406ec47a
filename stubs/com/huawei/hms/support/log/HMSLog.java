package com.huawei.hms.support.log;

import android.util.Log;

/**
 * Stands in for Huawei HMS's HMSLog: info lines go to the Android log.
 */
public final class HMSLog {

    private HMSLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
