package app.util;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import util.PermissionListener;

/**
 * Stands in for XXPermissions' request interceptor (not served): how a request is launched and how
 * its outcome reaches the listener. The request goes to the system through the activity's result
 * registry (ActivityCompat.requestPermissions); a denied permission counts as "never ask again"
 * when the system would show no rationale for it.
 */
public interface PermissionInterceptor {

    /** Asks the system for permissions; the outcome goes to grantedPermissionRequest / deniedPermissionRequest. */
    default void launchPermissionRequest(Activity activity, List<String> permissions, PermissionListener listener) {
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission_request#" + UUID.randomUUID(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> results) -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String permission : permissions) {
                        (Boolean.TRUE.equals(results.get(permission)) ? granted : denied).add(permission);
                    }
                    if (denied.isEmpty()) {
                        grantedPermissionRequest(activity, permissions, granted, true, listener);
                        return;
                    }
                    boolean neverAskAgain = false;
                    for (String permission : denied) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                            neverAskAgain = true;
                        }
                    }
                    deniedPermissionRequest(activity, permissions, denied, neverAskAgain, listener);
                    if (!granted.isEmpty()) {
                        grantedPermissionRequest(activity, permissions, granted, false, listener);
                    }
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }

    /** Reports the granted permissions (allGranted: every requested one). */
    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
            List<String> grantedPermissions, boolean allGranted, PermissionListener listener) {
        listener.onGranted(grantedPermissions, allGranted);
    }

    /** Reports the denied permissions. */
    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
            List<String> deniedPermissions, boolean neverAskAgain, PermissionListener listener) {
        listener.onDenied(deniedPermissions, neverAskAgain);
    }
}
