/*
 * One Observer class serves several LiveData sources: kind picks the behaviour and fixes the types
 * that target and each value are cast to. For kind 0 it redraws the home fragment's device views
 * and arranges one deferred refresh of the device list. For kind 1 it redraws the avatar and name
 * from the stored user when a message with code 2 arrives. Any other kind passes a lifecycle owner
 * to a callback. A target or value of the wrong type makes the matching cast throw
 * ClassCastException.
 */
package com.qf.lag.parent.ui.fragment;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.qf.guard.common.kts.Refresher;
import com.qf.lag.parent.data.Store;
import com.qf.lag.parent.data.entity.DeviceEntity;
import com.qf.lag.parent.data.entity.User;
import com.qf.lag.parent.data.entity.UserEntity;
import com.qf.lag.parent.databinding.FragmentMyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import page.PageMessage;

/**
 * 按类型分发的观察者：0 为首页设备数据，1 为“我的”页面登录状态，其余把生命周期所有者交给回调。
 */
public final class DispatchObserver implements Observer {
    /**
     * Selects the branch in onChanged, and with it what target must be: a HomeFragment for 0, a
     * MyFragment for 1, and a Function1 for anything else.
     */
    public final int kind;
    public final Object target;

    public DispatchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Starts true and is cleared only when the stored user has no usable uuid; only the kind 1
        // branch reads it.
        boolean loggedIn = true;
        switch (kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                DeviceEntity deviceEntity = (DeviceEntity) value;
                homeFragment.updateDeviceViews(deviceEntity);
                // Only the call that switches refreshScheduled from false to true schedules the
                // refresh, so later device updates on the same fragment do not add more schedules.
                if (homeFragment.refreshScheduled.compareAndSet(false, true)) {
                    Function0<Unit> refreshTask = () -> {
                        homeFragment.refreshDeviceList();
                        return Unit.INSTANCE;
                    };
                    Refresher refresher = new Refresher(homeFragment);
                    // After a 5000 ms delay the refresher passes refreshTask to scheduleRefresh,
                    // again with 5000 ms; refreshTask itself only calls refreshDeviceList.
                    refresher.runDelayed(() -> Refresher.scheduleRefresh(true, refresher, refreshTask, 5000L), 5000L);
                }
                return;
            case 1:
                MyFragment myFragment = (MyFragment) this.target;
                PageMessage message = (PageMessage) value;
                // Only message code 2 updates the avatar and name. Any other value leaves them unchanged.
                if (message.code == 2) {
                    // Each step of this chain tolerates null, so a missing user entity, user or
                    // uuid all leave uuid null.
                    UserEntity userEntity = Store.user;
                    User user = userEntity == null ? null : userEntity.getUser();
                    String uuid = user == null ? null : user.getUuid();
                    // A null uuid, or a blank one, counts as logged out.
                    if (uuid == null || StringsKt.isBlank(uuid)) {
                        loggedIn = false;
                    }
                    if (!loggedIn) {
                        // The binding is fetched again before each update and null-checked, so a
                        // fragment without a view skips that update.
                        FragmentMyBinding avatarBinding = myFragment.getViewBinding();
                        if (avatarBinding != null) {
                            AppCompatImageView avatarImage = avatarBinding.avatarImage;
                            if (avatarImage != null) {
                                // Coil's shared loader fills the image view asynchronously from
                                // the default avatar drawable.
                                ImageLoader imageLoader = Coil.imageLoader(avatarImage.getContext());
                                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(avatarImage.getContext());
                                requestBuilder.data(com.qf.guard.common.R.drawable.icon_avatar_default);
                                requestBuilder.target(avatarImage);
                                imageLoader.enqueue(requestBuilder.build());
                            }
                        }
                        FragmentMyBinding nameBinding = myFragment.getViewBinding();
                        if (nameBinding != null) {
                            nameBinding.nameText.setText("点击登录");
                        }
                    } else {
                        FragmentMyBinding avatarBinding = myFragment.getViewBinding();
                        if (avatarBinding != null) {
                            AppCompatImageView avatarImage = avatarBinding.avatarImage;
                            if (avatarImage != null) {
                                ImageLoader imageLoader = Coil.imageLoader(avatarImage.getContext());
                                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(avatarImage.getContext());
                                requestBuilder.data(com.qf.guard.common.R.drawable.icon_avatar_parent);
                                requestBuilder.target(avatarImage);
                                imageLoader.enqueue(requestBuilder.build());
                            }
                        }
                        // When logged in, the name slot shows the phone, and a null phone becomes
                        // an empty string.
                        String phone = user == null ? null : user.getPhone();
                        if (phone == null) {
                            phone = "";
                        }
                        // A phone of 11 or more characters keeps its first three characters and
                        // everything from index 7 on, with four stars between, so abcdefghijk
                        // becomes abc****hijk. Shorter values are shown unmasked.
                        if (phone.length() >= 11) {
                            phone = phone.substring(0, 3) + "****" + phone.substring(7);
                        }
                        FragmentMyBinding nameBinding = myFragment.getViewBinding();
                        if (nameBinding != null) {
                            nameBinding.nameText.setText(phone);
                        }
                    }
                }
                return;
            default:
                Function1 block = (Function1) this.target;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) value;
                if (lifecycleOwner instanceof Fragment) {
                    try {
                        lifecycleOwner = ((Fragment) lifecycleOwner).getViewLifecycleOwner();
                    } catch (IllegalStateException ignored) {
                        // 视图尚未创建时仍使用 Fragment 本身
                    }
                }
                // block receives a Fragment's view lifecycle owner when that view exists, and
                // otherwise the value exactly as passed in.
                block.invoke(lifecycleOwner);
                return;
        }
    }
}
