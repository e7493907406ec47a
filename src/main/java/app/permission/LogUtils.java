/*
 * Static helpers for string lookup and logging: getStringRes reads a string resource through the
 * application context, logInfo writes through the HMS logger and logError through Android's
 * logcat, each appending the code or throwable to the message.
 */
package app.permission;

import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.huawei.hms.support.log.HMSLog;

public final class LogUtils {

    public static String getStringRes(int strRes, String tag) {
        return Utils.getApp().getString(strRes);
    }

    public static StringBuilder buildMessage(String prefix, int code, String tag) {
        // Concatenates in order prefix, code, tag, e.g. "x", 5, "T" gives "x5T".
        return new StringBuilder().append(prefix).append(code).append(tag);
    }

    public static void logInfo(String message, int code, String tag) {
        HMSLog.i(tag, message + code);
    }

    public static void logError(String message, Throwable error, String tag) {
        Log.e(tag, message + error);
    }
}
