package permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.XmlResourceParser;

import java.io.IOException;

/**
 * Stands in for XXPermissions' helpers (not served).
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /** The activity behind context (unwrapping context wrappers), or null. */
    public static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }

    /** A parser of the app's AndroidManifest.xml, or null when it cannot be opened. */
    public static XmlResourceParser parseAndroidManifest(Context context) {
        try {
            return context.getAssets().openXmlResourceParser("AndroidManifest.xml");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
