/*
 * Binds fragment_home, whose root is a NestedScrollView rather than a ConstraintLayout. It exposes
 * a ChartTodayLayout, a constraint Group, two image views, two StripCardLayout strips, two text
 * views and two plain views. inflate builds the tree and passes it to bind, which checks seventeen
 * IDs in a fixed order and throws on the first one not found. Several fields have names unlike
 * their IDs, so the constructor's argument order is what links each field to its view.
 */
package com.qf.lag.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qf.guard.common.ui.views.StripCardLayout;
import com.qf.guard.common.ui.views.ToolbarLayout;
import com.qf.lag.parent.R;
import com.qf.lag.parent.ui.view.ChartTodayLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ChartTodayLayout chartLayout;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references, so
   * changing its visibility shows or hides several views at once.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final StripCardLayout str1;

  @NonNull
  public final StripCardLayout str2;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Arguments are mapped by position: cl1 becomes chartLayout and tv5 becomes secondText. bind
   * passes them in exactly this order, so reordering either side mismatches views of the same
   * type, such as iv1 and iv2 or v1 and v2.
   */
  public FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull ChartTodayLayout cl1,
      @NonNull Group group1, @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull StripCardLayout str1, @NonNull StripCardLayout str2, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv5, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.chartLayout = cl1;
    this.group1 = group1;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.str1 = str1;
    this.str2 = str2;
    this.tv1 = tv1;
    this.secondText = tv5;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but defers attaching, so the root passed on is
    // always the NestedScrollView that bind casts to, rather than parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    missingId: {
      // The ID cl1 is assigned to a ChartTodayLayout. findChildViewById returns the view typed as
      // the local variable, so a layout in which cl1 is another class fails here with
      // ClassCastException, not with the missing-view error.
      id = R.id.cl1;
      ChartTodayLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv11;
      AppCompatImageView iv11 = ViewBindings.findChildViewById(rootView, id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.str1;
      StripCardLayout str1 = ViewBindings.findChildViewById(rootView, id);
      if (str1 == null) {
        break missingId;
      }

      id = R.id.str2;
      StripCardLayout str2 = ViewBindings.findChildViewById(rootView, id);
      if (str2 == null) {
        break missingId;
      }

      // m_toolbar is checked between the strips and the text views, so a layout lacking it fails
      // here after seven earlier lookups have already succeeded.
      id = R.id.m_toolbar;
      ToolbarLayout mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv11;
      AppCompatTextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v11;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The cast target is NestedScrollView, matching the rootView field, so inflating a layout
      // with any other root element fails here.
      return new FragmentHomeBinding((NestedScrollView) rootView, cl1, group1, iv1, iv2, str1, str2, tv1, tv5, v1, v2);
    }
    // id is still set to the failed lookup, so a layout lacking v4 reports that name even though
    // fifteen earlier IDs were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
