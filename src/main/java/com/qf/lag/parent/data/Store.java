package com.qf.lag.parent.data;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPStaticUtils;
import com.qf.guard.common.base.BaseFragment;
import com.qf.lag.parent.data.entity.Device;
import com.qf.lag.parent.data.entity.DeviceEntity;
import com.qf.lag.parent.data.entity.User;
import com.qf.lag.parent.data.entity.UserEntity;
import com.welsalix.fly.navigation.NavigationKtKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds the signed-in user and the device list in static fields, so every caller sees the same
 * state.
 */
public final class Store {

    public static final Store instance = new Store();

    public static UserEntity user;
    public static DeviceEntity device;

    public static void checkLogin(LifecycleOwner owner) {
        checkLogin(owner, null, 6);
    }

    public static void checkLogin(LifecycleOwner owner, Function0<Unit> onSuccess) {
        checkLogin(owner, onSuccess, 2);
    }

    // Bit 2 of defaults selects the default onFail, bit 4 the default onSuccess.
    public static void checkLogin(LifecycleOwner owner, Function0<Unit> onSuccess, int defaults) {
        Store store = instance;
        Function0<Boolean> onFail;
        if ((defaults & 2) != 0) {
            onFail = StoreCheckLogin1.INSTANCE;
        } else {
            onFail = null;
        }
        if ((defaults & 4) != 0) {
            onSuccess = StoreCheckLogin2.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(onFail, "onFail");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        if (store.isLoggedIn()) {
            onSuccess.invoke();
        } else if ((Boolean) onFail.invoke()) {
            // Navigation happens only when the owner is a BaseFragment. Any other owner gets no
            // navigation.
            BaseFragment baseFragment = owner instanceof BaseFragment ? (BaseFragment) owner : null;
            if (baseFragment != null) {
                NavigationKtKt.start(NavigationKtKt.nav(baseFragment), com.qf.lag.parent.R.id.loginFragment);
            }
        }
    }

    public static void checkDevice(LifecycleOwner owner, Function0<Unit> onSuccess) {
        StoreCheckDevice1 onFail = StoreCheckDevice1.INSTANCE;
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(onFail, "onFail");
        // Passing 2 and not 4 keeps the caller's onSuccess but takes the default onFail. The
        // wrapper runs the device-level check before onSuccess.
        checkLogin(owner, new StoreCheckDevice3(onFail, onSuccess), 2);
    }

    /**
     * Never returns null. It tries the device whose uuid matches the stored CHILD_UUID, then the
     * first device, then a Device built with default fields.
     */
    public static Device findChildDevice() {
        DeviceEntity entity = device;
        if (entity != null) {
            List<Device> list = entity.getList();
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    String uuid = ((Device) next).getUuid();
                    String childUuid = SPStaticUtils.getString("CHILD_UUID");
                    Intrinsics.checkNotNullExpressionValue(childUuid, "getString(CHILD_UUID)");
                    if (Intrinsics.areEqual(uuid, childUuid)) {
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
                device2 = CollectionsKt.getOrNull(list2, 0);
            }
        }
        if (device2 != null) {
            return device2;
        }
        return new Device();
    }

    /**
     * True only when the user's uuid is present and not blank. A user object without a uuid counts
     * as signed out.
     */
    public static boolean isLoggedIn() {
        UserEntity entity = user;
        boolean z = false;
        if (entity != null) {
            User user2 = entity.getUser();
            if (user2 != null) {
                String uuid = user2.getUuid();
                if (uuid != null && !StringsKt.isBlank(uuid)) {
                    z = true;
                }
            }
        }
        return z;
    }
}
