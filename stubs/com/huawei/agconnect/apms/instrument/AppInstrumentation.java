package com.huawei.agconnect.apms.instrument;

import android.content.Context;

/**
 * Stands in for Huawei APMS's AppInstrumentation (a performance-measuring service, not rebuilt):
 * the begin/end marks the app places around its lifecycle calls; they measure nothing.
 */
public final class AppInstrumentation {

    private AppInstrumentation() {
    }

    public static void attachBaseContextBegin(Context context) {
    }

    public static void attachBaseContextEnd() {
    }

    public static void applicationCreateBegin(Context context) {
    }

    public static void applicationCreateEnd() {
    }

    public static void onActivityCreateEnd() {
    }

    public static void onActivityRestartBegin(String activityName) {
    }

    public static void onActivityRestartEnd() {
    }

    public static void onActivityResumeBegin(String activityName) {
    }

    public static void onActivityResumeEnd() {
    }

    public static void onActivityStartBegin(String activityName) {
    }

    public static void onActivityStartEnd() {
    }
}
