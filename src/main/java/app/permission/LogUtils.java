package app.permission;

import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.huawei.hms.support.log.HMSLog;

public final class LogUtils {

    public static String getStringRes(int strRes, String TAG) {
        String result = Utils.getApp().getString(strRes);
        return result;
    }

    public static StringBuilder buildMessage(String strRes, int code, String TAG) {
        // Concatenates in order strRes, code, TAG, e.g. "x", 5, "T" gives "x5T".
        return (new StringBuilder()).append(strRes).append(code).append(TAG);
    }

    public static void logInfo(String strRes, int code, String TAG) {
        HMSLog.i(TAG, strRes + code);
    }

    public static void logError(String strRes, Throwable code, String TAG) {
        // The Throwable is appended through toString, so no stack trace is logged.
        Log.e(TAG, strRes + code);
    }
}
