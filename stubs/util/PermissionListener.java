package util;

import java.util.List;

/**
 * Stands in for XXPermissions' result callback (not served): the outcome of one permission request.
 */
public interface PermissionListener {

    /** Some or all of the requested permissions were granted; allGranted when none was denied. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** These permissions were denied; neverAskAgain when the system will not ask for one again. */
    void onDenied(List<String> permissions, boolean neverAskAgain);
}
