package app.permission;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.util.d_2;
import app.util.f_2;
import app.util.j_2;

import com.blankj.utilcode.util.Utils;
import com.qf.lag.parent.kts.PermissionKtKt;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequestCallback implements d_2 {
    public final w1.a_2<m1.c_2> onGranted;
    public final List<String> deniedList;
    public final FragmentActivity activity;

    @Override
    public final void a() {
        // Runs the onGranted callback directly, with no re-check.
        this.onGranted.invoke();
    }

    @Override
    public final void b() {
        Application application = Utils.getApp();
        List<String> deniedList = this.deniedList;
        j_2 checker = f_2.a;
        // Collect the permissions that are still not granted
        ArrayList<String> stillDenied = new ArrayList<>(deniedList.size());
        for (String permission : deniedList) {
            if (!f_2.a(application, permission)) {
                stillDenied.add(permission);
            }
        }

        PermissionKtKt.showPermissionDeniedDialog(this.activity, stillDenied, this.onGranted);
    }

    public PermissionRequestCallback(w1.a_2<m1.c_2> onGranted, List<String> deniedList, FragmentActivity activity) {
        this.onGranted = onGranted;
        this.deniedList = deniedList;
        this.activity = activity;
    }
}
