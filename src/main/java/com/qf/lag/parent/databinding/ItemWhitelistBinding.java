/*
 * Holds typed references to the icon, title and divider views of the item_whitelist layout, and
 * creates them by inflating that layout or by binding to an already inflated view through the data
 * binding library. The two- and three-argument inflate forms pass DataBindingUtil's default
 * component on to the deprecated forms, which call inflateInternal, so every inflate path ends in
 * the same call.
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

public abstract class ItemWhitelistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View divider;

  public ItemWhitelistBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, AppCompatTextView title, View divider) {
    // The 0 is the count of observable local fields, and this layout has none.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
    this.divider = divider;
  }

  @NonNull
  public static ItemWhitelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view gets no parent layout params and is not attached, so the caller
    // must add it.
    return ViewDataBinding.<ItemWhitelistBinding>inflateInternal(inflater, R.layout.item_whitelist, null, false, component);
  }

  @NonNull
  public static ItemWhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWhitelistBinding>inflateInternal(inflater, R.layout.item_whitelist, root, attachToRoot, component);
  }

  public static ItemWhitelistBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_whitelist, because the layout id decides
    // which binding class is built.
    return (ItemWhitelistBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_whitelist);
  }
}
