/*
 * Binds fragment_download, holding two image views, a ToolbarLayout and a text view under a
 * ConstraintLayout root. An instance is created through inflate, which inflates and can attach the
 * root before calling bind, or through bind alone on an existing tree. bind looks up iv1, iv2,
 * m_toolbar and tv1 in that order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.qf.lag.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qf.guard.common.ui.views.ToolbarLayout;
import com.qf.lag.parent.R;

public final class FragmentDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final ToolbarLayout mToolbar;

  @NonNull
  public final AppCompatTextView tv1;

  /**
   * Takes views already found, in the same order bind discovers them. Both image views share a
   * type, so iv1 and iv2 are told apart only by position.
   */
  public FragmentDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull ToolbarLayout mToolbar, @NonNull AppCompatTextView tv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.mToolbar = mToolbar;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same root the binding was built from, so callers can hand it to a container
    // without a separate lookup.
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true. A null parent raises
      // NullPointerException here, so callers that pass null must pass false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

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

      // All four IDs have resolved at this point, but a root that is not a ConstraintLayout still
      // fails at this cast with ClassCastException.
      return new FragmentDownloadBinding((ConstraintLayout) rootView, iv1, iv2, mToolbar, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
