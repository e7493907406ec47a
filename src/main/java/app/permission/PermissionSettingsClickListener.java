/*
 * Dialog button listener that closes the dialog and opens the permission settings page for the
 * denied permissions. It attaches a PermissionRequestCallback built from the same activity, list
 * and action, so the result is handled when the user returns.
 */
package app.permission;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.PermissionPageFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    public final FragmentActivity activity;
    public final List deniedList;
    public final Function0<Unit> onGranted;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionRequestCallback callback = new PermissionRequestCallback(onGranted, deniedList, activity);
        // Opens the permission settings page for the denied permissions
        PermissionPageFragment fragment = new PermissionPageFragment();
        Bundle bundle = new Bundle();
        // The list is cast here, so it must be an ArrayList or a ClassCastException is thrown.
        bundle.putStringArrayList("request_permissions", (ArrayList) deniedList);
        fragment.setArguments(bundle);
        fragment.setRetainInstance(true);
        fragment.requestFlag = true;
        fragment.callback = callback;
        // Added as a headless fragment through the platform fragment manager;
        // commitAllowingStateLoss lets the commit go ahead even after the activity's state has
        // been saved.
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    public PermissionSettingsClickListener(FragmentActivity activity, List deniedList, Function0<Unit> onGranted) {
        this.activity = activity;
        this.deniedList = deniedList;
        this.onGranted = onGranted;
    }
}
