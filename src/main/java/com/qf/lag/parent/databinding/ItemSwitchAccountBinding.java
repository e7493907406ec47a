/*
 * Declares the data-binding base type for item_switch_account, exposing an icon image, an account
 * text and a divider. The inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout. bind looks up the binding for an already inflated view. The data binding library
 * supplies the concrete subclass, which is cast to this type.
 */
package com.qf.lag.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.lag.parent.R;

public abstract class ItemSwitchAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView accountText;

  @NonNull
  public final View divider;

  public ItemSwitchAccountBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconImage, AppCompatTextView accountText, View divider) {
    // The 0 means ViewDataBinding has no observable fields to watch for this layout.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.accountText = accountText;
    this.divider = divider;
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout ID, parent and attach flag to inflateInternal, which does the inflating and
    // attaching.
    return ViewDataBinding.<ItemSwitchAccountBinding>inflateInternal(inflater, R.layout.item_switch_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchAccountBinding>inflateInternal(inflater, R.layout.item_switch_account, null, false, component);
  }

  public static ItemSwitchAccountBinding bind(@NonNull View view) {
    // The cast is valid only for a view inflated from item_switch_account.
    return (ItemSwitchAccountBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_switch_account);
  }
}
