package com.qf.lag.parent.ui.fragment;

import android.widget.TextView;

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
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import page.PageMessage;

/**
 * 按类型分发的观察者：0 为首页设备数据，1 为“我的”页面登录状态，其余把生命周期所有者交给回调。
 */
public final class DispatchObserver implements Observer {
    /**
     * Selects the branch in onChanged. The target's type must match that branch, or the cast there
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        // Starts as logged in and is cleared only when no usable uuid is found.
        int loggedIn = 1;
        switch (i) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                DeviceEntity deviceEntity = (DeviceEntity) obj;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.updateDeviceViews(deviceEntity);
                // compareAndSet lets only the first device update schedule the refresh task. Later
                // updates only redraw the views.
                if (homeFragment.clicked.compareAndSet(false, true)) {
                    Function0<Unit> refreshTask = () -> {
                        homeFragment.refreshDeviceList();
                        return Unit.INSTANCE;
                    };
                    Refresher refresher = new Refresher(homeFragment);
                    refresher.runDelayed(() -> Refresher.scheduleRefresh(true, refresher, refreshTask, 5000L), 5000L);
                    return;
                }
                return;
            case 1:
                final MyFragment myFragment = (MyFragment) this.target;
                PageMessage state = (PageMessage) obj;
                Intrinsics.checkNotNullParameter(myFragment, "this$0");
                // Only state 2 updates the avatar and name. Any other value leaves them unchanged.
                if (state.code == 2) {
                    UserEntity userEntity = Store.user;
                    User user = userEntity == null ? null : userEntity.getUser();
                    String uuid = user == null ? null : user.getUuid();
                    // A null uuid, or a blank one, counts as logged out.
                    if (uuid == null || StringsKt.isBlank(uuid)) {
                        loggedIn = 0;
                    }
                    TextView nameView = null;
                    if (loggedIn == 0) {
                        // getViewBinding can return null, so every view access is guarded and a
                        // null binding skips that update without error.
                        FragmentMyBinding viewBinding = myFragment.getViewBinding();
                        if (viewBinding != null) {
                            AppCompatImageView avatarImage = viewBinding.avatarImage;
                            if (avatarImage != null) {
                                Integer valueOf = Integer.valueOf(2131165309);
                                ImageLoader imageLoader = Coil.imageLoader(avatarImage.getContext());
                                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(avatarImage.getContext());
                                requestBuilder.data(valueOf);
                                requestBuilder.target(avatarImage);
                                imageLoader.enqueue(requestBuilder.build());
                            }
                        }
                        FragmentMyBinding viewBinding2 = myFragment.getViewBinding();
                        if (viewBinding2 != null) {
                            nameView = viewBinding2.nameText;
                        }
                        if (nameView != null) {
                            nameView.setText("点击登录");
                        }
                    } else {
                        FragmentMyBinding viewBinding3 = myFragment.getViewBinding();
                        if (viewBinding3 != null) {
                            AppCompatImageView avatarImage = viewBinding3.avatarImage;
                            if (avatarImage != null) {
                                Integer valueOf2 = Integer.valueOf(2131165310);
                                ImageLoader imageLoader = Coil.imageLoader(avatarImage.getContext());
                                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(avatarImage.getContext());
                                requestBuilder.data(valueOf2);
                                requestBuilder.target(avatarImage);
                                imageLoader.enqueue(requestBuilder.build());
                            }
                        }
                        UserEntity userEntity2 = Store.user;
                        User user2 = userEntity2 == null ? null : userEntity2.getUser();
                        String phone = user2 == null ? null : user2.getPhone();
                        if (phone == null) {
                            // A null phone becomes empty, so the length check is safe and the name
                            // view shows blank text.
                            phone = "";
                        }
                        // Keeps characters 0-2 and everything from index 7 on. For "13812345678"
                        // these are "138" and "5678". Numbers shorter than 11 characters are shown
                        // unchanged.
                        if (phone.length() >= 11) {
                            String substring = phone.substring(0, 3);
                            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                            String substring2 = phone.substring(7, phone.length());
                            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                            phone = substring + "****" + substring2;
                        }
                        FragmentMyBinding viewBinding4 = myFragment.getViewBinding();
                        if (viewBinding4 != null) {
                            nameView = viewBinding4.nameText;
                        }
                        if (nameView != null) {
                            nameView.setText(phone);
                        }
                    }
                }
                return;
            default:
                Function1 block = (Function1) this.target;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                Intrinsics.checkNotNullParameter(block, "$block");
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "it");
                // A fragment is replaced by its view lifecycle owner, so the block follows the
                // view's lifetime. getViewLifecycleOwner throws before the view exists.
                if (lifecycleOwner instanceof Fragment) {
                    try {
                        lifecycleOwner = ((Fragment) lifecycleOwner).getViewLifecycleOwner();
                    } catch (IllegalStateException ignored) {
                        // 视图尚未创建时仍使用 Fragment 本身
                    }
                    Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "{\n            try {\n    …s\n            }\n        }");
                }
                block.invoke(lifecycleOwner);
                return;
        }
    }
}
