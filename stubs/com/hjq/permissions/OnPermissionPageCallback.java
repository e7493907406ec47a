package com.hjq.permissions;

/**
 * Stands in for XXPermissions' settings-page callback (not served): on return from the app's
 * permission settings page, whether the permissions are now granted.
 */
public interface OnPermissionPageCallback {

    void onGranted();

    void onDenied();
}
