package com.qf.lag.parent.ui.fragment;

import android.widget.TextView;

import androidx.activity.d_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import c2.f_2;

import com.qf.guard.common.kts.Refresher;
import com.qf.lag.parent.data.Store;
import com.qf.lag.parent.data.entity.DeviceEntity;
import com.qf.lag.parent.data.entity.User;
import com.qf.lag.parent.data.entity.UserEntity;
import com.qf.lag.parent.databinding.FragmentMyBinding;

import e2.i_2;

import f1.b_2;

import f2.u_2;

import w0.c_2;

import w1.l_2;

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
                f_2<Object>[] properties = HomeFragment.bindingProperties;
                x1.f_2.q(homeFragment, "this$0");
                homeFragment.updateDeviceViews(deviceEntity);
                // compareAndSet lets only the first device update schedule the refresh task. Later
                // updates only redraw the views.
                if (homeFragment.clicked.compareAndSet(false, true)) {
                    HomeFragment$refreshDeviceList$1 refreshTask = new HomeFragment$refreshDeviceList$1(homeFragment);
                    Refresher refresher = new Refresher(homeFragment);
                    b_2.b_3.b(refresher, new c_2(true, refresher, refreshTask, 5000L), 5000L);
                    return;
                }
                return;
            case 1:
                final MyFragment myFragment = (MyFragment) this.target;
                u0.a_2 state = (y0.a_2) obj;
                f_2<Object>[] myProperties = MyFragment.propertyRefs;
                x1.f_2.q(myFragment, "this$0");
                // Only state 2 updates the avatar and name. Any other value leaves them unchanged.
                if (state.a == 2) {
                    UserEntity userEntity = Store.user;
                    User user = userEntity == null ? null : userEntity.getUser();
                    String uuid = user == null ? null : user.getUuid();
                    // A null uuid, or one the i_2.F check matches, counts as logged out.
                    if (uuid == null || i_2.F(uuid)) {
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
                                coil.a_2 imageLoader = u_2.d(avatarImage.getContext());
                                l.f_2.a_2 requestBuilder = new l.f_2.a_2(avatarImage.getContext());
                                requestBuilder.c = valueOf;
                                requestBuilder.c(avatarImage);
                                imageLoader.a(requestBuilder.a());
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
                                coil.a_2 imageLoader = u_2.d(avatarImage.getContext());
                                l.f_2.a_2 requestBuilder = new l.f_2.a_2(avatarImage.getContext());
                                requestBuilder.c = valueOf2;
                                requestBuilder.c(avatarImage);
                                imageLoader.a(requestBuilder.a());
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
                            x1.f_2.p(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                            String substring2 = phone.substring(7, phone.length());
                            x1.f_2.p(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                            phone = d_2.c(substring, "****", substring2);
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
                l_2 block = (l_2) this.target;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                x1.f_2.q(block, "$block");
                x1.f_2.p(lifecycleOwner, "it");
                // A fragment is replaced by its view lifecycle owner, so the block follows the
                // view's lifetime. getViewLifecycleOwner throws before the view exists.
                if (lifecycleOwner instanceof Fragment) {
                    try {
                        lifecycleOwner = ((Fragment) lifecycleOwner).getViewLifecycleOwner();
                    } catch (IllegalStateException ignored) {
                        // 视图尚未创建时仍使用 Fragment 本身
                    }
                    x1.f_2.p(lifecycleOwner, "{\n            try {\n    …s\n            }\n        }");
                }
                block.invoke(lifecycleOwner);
                return;
        }
    }
}
