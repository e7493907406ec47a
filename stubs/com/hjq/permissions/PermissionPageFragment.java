package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;

import permission.GrantChecker;

/**
 * Stands in for XXPermissions' settings-page fragment (not served): a headless platform fragment
 * that, once resumed, opens the app's details settings page (where the user grants by hand) and,
 * on return, tells callback whether the "request_permissions" argument list is now all granted,
 * then removes itself. The caller sets requestFlag; without it the fragment only removes itself.
 */
@SuppressWarnings("deprecation")
public final class PermissionPageFragment extends Fragment {

    private static final int REQUEST_CODE = 1025;

    /** Told the outcome on return from the settings page. */
    public OnPermissionPageCallback callback;

    /** Set by the caller that wants the settings page opened. */
    public boolean requestFlag;

    private boolean started;

    @Override
    public void onResume() {
        super.onResume();
        if (!requestFlag) {
            detach();
            return;
        }
        if (started) {
            return;
        }
        started = true;
        Activity activity = getActivity();
        startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)), REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        ArrayList<String> permissions = getArguments().getStringArrayList("request_permissions");
        Activity activity = getActivity();
        detach();
        if (GrantChecker.isGranted(activity, permissions)) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    private void detach() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
