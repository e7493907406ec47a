/*
 * Holds the current user and device list in static fields that every caller shares, and gates
 * actions on them. checkLogin runs onSuccess when isLoggedIn finds a non-blank user uuid.
 * Otherwise it calls onFail, and when that returns true and the owner is a BaseFragment, it
 * navigates to the login screen. checkDevice runs a further callback only after the login check
 * passes. findChildDevice picks a device from the stored list by the uuid saved under
 * "CHILD_UUID".
 */
package com.qf.lag.parent.data;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPStaticUtils;
import com.qf.guard.common.base.BaseFragment;
import com.qf.lag.parent.data.entity.Device;
import com.qf.lag.parent.data.entity.DeviceEntity;
import com.qf.lag.parent.data.entity.User;
import com.qf.lag.parent.data.entity.UserEntity;
import com.welsalix.fly.navigation.NavigationKtKt;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class Store {

    public static final Store instance = new Store();

    /**
     * Read by isLoggedIn; while it is null, the user counts as logged out.
     */
    public static UserEntity user;
    /**
     * Read by findChildDevice; while it is null, that method returns a new Device.
     */
    public static DeviceEntity device;

    public static void checkLogin(LifecycleOwner owner) {
        // 6 sets both bits 2 and 4, so the default onFail and the default onSuccess are both used.
        checkLogin(owner, null, 6);
    }

    public static void checkLogin(LifecycleOwner owner, Function0<Unit> onSuccess) {
        // 2 sets only bit 2, so the caller's onSuccess is kept and only the default onFail is
        // supplied.
        checkLogin(owner, onSuccess, 2);
    }

    // Bit 2 of defaults selects the default onFail, bit 4 the default onSuccess.
    public static void checkLogin(LifecycleOwner owner, Function0<Unit> onSuccess, int defaults) {
        Function0<Boolean> onFail;
        if ((defaults & 2) != 0) {
            onFail = CheckLoginDefaultOnFail.INSTANCE;
        } else {
            onFail = null;
        }
        if ((defaults & 4) != 0) {
            onSuccess = CheckLoginDefaultOnSuccess.INSTANCE;
        }
        if (isLoggedIn()) {
            onSuccess.invoke();
        } else if (onFail.invoke()) {
            // An owner that is not a BaseFragment gets no navigation, even when onFail returns
            // true.
            BaseFragment baseFragment = owner instanceof BaseFragment ? (BaseFragment) owner : null;
            if (baseFragment != null) {
                NavigationKtKt.start(NavigationKtKt.nav(baseFragment), com.qf.lag.parent.R.id.loginFragment);
            }
        }
    }

    public static void checkDevice(LifecycleOwner owner, Function0<Unit> onSuccess) {
        CheckDeviceDefaultOnFail onFail = CheckDeviceDefaultOnFail.INSTANCE;
        // The wrapped callback runs only as the login success callback, so it is skipped while
        // logged out.
        checkLogin(owner, new CheckDeviceThenRun(onFail, onSuccess), 2);
    }

    public static Device findChildDevice() {
        DeviceEntity entity = device;
        if (entity != null) {
            List<Device> list = entity.getList();
            if (list != null) {
                for (Device candidate : list) {
                    String uuid = candidate.getUuid();
                    // The stored uuid is read again for each candidate. Objects.equals also counts
                    // two nulls as a match.
                    String childUuid = SPStaticUtils.getString("CHILD_UUID");
                    if (Objects.equals(uuid, childUuid)) {
                        return candidate;
                    }
                }
            }
        }
        // No device matches the stored child uuid: fall back to the first one.
        Device firstDevice = null;
        if (entity != null) {
            List<Device> list = entity.getList();
            if (list != null) {
                firstDevice = CollectionsKt.getOrNull(list, 0);
            }
        }
        if (firstDevice != null) {
            return firstDevice;
        }
        // The method never returns null. For example, with list [A, B] and no uuid match it
        // returns A; with a null device, a null list or an empty list it returns a new Device.
        return new Device();
    }

    public static boolean isLoggedIn() {
        UserEntity entity = user;
        boolean loggedIn = false;
        if (entity != null) {
            User account = entity.getUser();
            if (account != null) {
                String uuid = account.getUuid();
                // For example, a uuid of "   " is blank, so loggedIn stays false.
                if (uuid != null && !StringsKt.isBlank(uuid)) {
                    loggedIn = true;
                }
            }
        }
        return loggedIn;
    }
}
