/*
 * Declares the data-binding base type for item_chart_today, exposing its root ConstraintLayout, a
 * title text and two divider views. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout. bind asks ViewDataBinding for the binding of an existing view. In both cases
 * the data binding library supplies the concrete subclass, and the result is cast to this type.
 */
package com.qf.lag.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qf.lag.parent.R;

public abstract class ItemChartTodayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  public ItemChartTodayBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatTextView titleText, View firstDivider,
      View secondDivider) {
    // The 0 tells ViewDataBinding that this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @NonNull
  public static ItemChartTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChartTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChartTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and attaching to root are left to inflateInternal, which receives this layout's
    // resource ID.
    return ViewDataBinding.<ItemChartTodayBinding>inflateInternal(inflater, R.layout.item_chart_today, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChartTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChartTodayBinding>inflateInternal(inflater, R.layout.item_chart_today, null, false, component);
  }

  public static ItemChartTodayBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from item_chart_today.
    return (ItemChartTodayBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chart_today);
  }
}
