/*
 * Holds typed references to the toolbar root and five views: the title-bar frame, back and close
 * icons, title text and status-bar view. inflate creates the tree from layout_toolbar and hands it
 * to bind, which finds each child by id and builds the binding only when all five are present. A
 * missing child ends in a NullPointerException that carries the resource name of the first id not
 * found.
 */
package com.qf.guard.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qf.guard.common.R;

/**
 * View binding for layout_toolbar: the status-bar view and the title bar holding back, close and
 * title.
 */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  public LayoutToolbarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flTitleBar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.flTitleBar = flTitleBar;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the inflated root rather than parent; attaching is
    // done by hand below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order flTitleBar, ivBack, ivClose, tvTitle, viewStatusBar. If ivClose is
    // absent, the break leaves id as R.id.toolbar_ivClose, even when the two later views are
    // missing too.
    missingId: {
      id = R.id.toolbar_flTitleBar;
      FrameLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.toolbar_ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar_ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.toolbar_tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a layout whose root has another type fails with
      // ClassCastException.
      return new LayoutToolbarBinding((LinearLayoutCompat) rootView, flTitleBar, ivBack, ivClose,
          tvTitle, viewStatusBar);
    }
    // The message names the resource by its full name, so the failing view can be traced in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
