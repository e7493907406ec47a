package com.qf.lag.parent.data;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.o_2;
import com.qf.guard.common.base.BaseFragment;
import com.qf.lag.parent.data.entity.Device;
import com.qf.lag.parent.data.entity.DeviceEntity;
import com.qf.lag.parent.data.entity.User;
import com.qf.lag.parent.data.entity.UserEntity;
import com.welsalix.fly.navigation.NavigationKtKt;

import text.Strings;

import java.util.Iterator;
import java.util.List;

import collection.Lists;

import check.Checks;

import function.Callback;

/**
 * Holds the signed-in user and the device list in static fields, so every caller sees the same
 * state.
 */
public final class Store {

    public static final Store instance = new Store();

    public static UserEntity user;
    public static DeviceEntity device;

    // Bit 2 of defaults selects the default onFail, bit 4 the default onSuccess.
    public static void checkLogin(LifecycleOwner owner, Callback onSuccess, int defaults) {
        Store store = instance;
        Callback onFail;
        if ((defaults & 2) != 0) {
            onFail = Store$checkLogin$1.INSTANCE;
        } else {
            onFail = null;
        }
        if ((defaults & 4) != 0) {
            onSuccess = Store$checkLogin$2.INSTANCE;
        }
        Checks.checkParameter(owner, "owner");
        Checks.checkParameter(onFail, "onFail");
        Checks.checkParameter(onSuccess, "onSuccess");
        if (store.isLoggedIn()) {
            onSuccess.invoke();
        } else if ((Boolean) onFail.invoke()) {
            // Navigation happens only when the owner is a BaseFragment. Any other owner gets no
            // navigation.
            BaseFragment baseFragment = owner instanceof BaseFragment ? (BaseFragment) owner : null;
            if (baseFragment != null) {
                NavigationKtKt.c(NavigationKtKt.a(baseFragment), com.qf.lag.parent.R.id.loginFragment, true, null, 54);
            }
        }
    }

    public static void checkDevice(LifecycleOwner owner, Callback onSuccess) {
        Store$checkDevice$1 onFail = Store$checkDevice$1.INSTANCE;
        Checks.checkParameter(owner, "owner");
        Checks.checkParameter(onFail, "onFail");
        // Passing 2 and not 4 keeps the caller's onSuccess but takes the default onFail. The
        // wrapper runs the device-level check before onSuccess.
        checkLogin(owner, new Store$checkDevice$3(onFail, onSuccess), 2);
    }

    /**
     * Never returns null. It tries the device whose uuid matches the stored CHILD_UUID, then the
     * first device, then a Device built with default fields.
     */
    public final Device findChildDevice() {
        DeviceEntity entity = device;
        if (entity != null) {
            List<Device> list = entity.getList();
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    String uuid = ((Device) next).getUuid();
                    String childUuid = o_2.b("CHILD_UUID");
                    Checks.checkValue(childUuid, "getString(CHILD_UUID)");
                    if (Checks.areEqual(uuid, childUuid)) {
                        Device found = (Device) next;
                        if (found != null) {
                            return found;
                        }
                        break;
                    }
                }
            }
        }
        // No device matches the stored child uuid: fall back to the first one.
        Device device2 = null;
        DeviceEntity entity2 = device;
        if (entity2 != null) {
            List<Device> list2 = entity2.getList();
            if (list2 != null) {
                device2 = Lists.getOrNull(list2, 0);
            }
        }
        if (device2 != null) {
            return device2;
        }
        return new Device(0, null, null, null, null, null, 0, 0L, null, 0, 0, null, null, 8191, null);
    }

    /**
     * True only when the user's uuid is present and not blank. A user object without a uuid counts
     * as signed out.
     */
    public final boolean isLoggedIn() {
        UserEntity entity = user;
        boolean z = false;
        if (entity != null) {
            User user2 = entity.getUser();
            if (user2 != null) {
                String uuid = user2.getUuid();
                if (uuid != null && !Strings.isBlank(uuid)) {
                    z = true;
                }
            }
        }
        return z;
    }
}
