/*
 * The app's uses-permission names are read from PackageManager, and the first requested permission
 * missing from them throws IllegalStateException; an app that declares none fails on any non-empty
 * list.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for XXPermissions' manifest check (not served, run in debug mode): every requested
 * permission must be declared with uses-permission in the app's manifest.
 */
public final class ManifestChecker {

    private ManifestChecker() {
    }

    public static void check(Context context, List<String> permissions) {
        List<String> declared;
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            declared = info.requestedPermissions == null
                    ? Collections.emptyList() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (String permission : permissions) {
            if (!declared.contains(permission)) {
                throw new IllegalStateException("Please register permissions in the AndroidManifest.xml file "
                        + "<uses-permission android:name=\"" + permission + "\" />");
            }
        }
    }
}
