package com.huawei.agconnect.apms.instrument;

/**
 * Stands in for Huawei APMS's TraceManager (a performance-measuring service, not rebuilt):
 * starting an activity trace records nothing.
 */
public final class TraceManager {

    private TraceManager() {
    }

    public static void startActivityTrace(String activityName) {
    }
}
