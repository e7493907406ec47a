/*
 * Receives the outcome of the system permission page. When everything was granted it runs the
 * stored action; otherwise it rechecks each originally denied permission and shows the denial
 * dialog again for those still missing, passing the same action along.
 */
package app.permission;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionPageCallback;
import com.qf.lag.parent.kts.PermissionKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import permission.GrantChecker;

public final class PermissionRequestCallback implements OnPermissionPageCallback {
    public final Function0<Unit> onGranted;
    public final List<String> deniedList;
    public final FragmentActivity activity;

    @Override
    public final void onGranted() {
        this.onGranted.invoke();
    }

    @Override
    public final void onDenied() {
        Application application = Utils.getApp();
        // Collect the permissions that are still not granted
        ArrayList<String> stillDenied = new ArrayList<>(deniedList.size());
        for (String permission : deniedList) {
            // Checks live state, so permissions enabled on the settings page drop out; e.g. denied
            // [A, B] with only B enabled shows a dialog for [A].
            if (!GrantChecker.isGranted(application, permission)) {
                stillDenied.add(permission);
            }
        }

        PermissionKt.showPermissionDeniedDialog(this.activity, stillDenied, this.onGranted);
    }

    public PermissionRequestCallback(Function0<Unit> onGranted, List<String> deniedList, FragmentActivity activity) {
        this.onGranted = onGranted;
        this.deniedList = deniedList;
        this.activity = activity;
    }
}
