/*
 * Binds fragment_device_manager, exposing a ToolbarLayout and three text views inside a
 * ConstraintLayout root. Both inflate overloads lead into bind, which walks eight IDs from
 * m_toolbar through v1 and throws on the first one not present, naming it by resource name. Field
 * names do not mirror the IDs: the views found as t11 and t13 are stored as secondText and
 * thirdText.
 */
package com.qf.lag.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qf.guard.common.ui.views.ToolbarLayout;
import com.qf.lag.parent.R;

public final class FragmentDeviceManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayout mToolbar;

  @NonNull
  public final AppCompatTextView t1;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * Parameter order matters here: the fourth argument lands in secondText and the fifth in
   * thirdText, and bind passes t11 and then t13 in those slots.
   */
  public FragmentDeviceManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayout mToolbar, @NonNull AppCompatTextView t1,
      @NonNull AppCompatTextView t11, @NonNull AppCompatTextView t13) {
    this.rootView = rootView;
    this.mToolbar = mToolbar;
    this.t1 = t1;
    this.secondText = t11;
    this.thirdText = t13;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The root is attached on the next step when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_device_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.m_toolbar;
      ToolbarLayout mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both t1 and t2 were absent, the message would name t1,
      // because the block exits at the first null.
      id = R.id.t1;
      AppCompatTextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t10;
      AppCompatTextView t10 = ViewBindings.findChildViewById(rootView, id);
      if (t10 == null) {
        break missingId;
      }

      id = R.id.t11;
      AppCompatTextView t11 = ViewBindings.findChildViewById(rootView, id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t12;
      AppCompatTextView t12 = ViewBindings.findChildViewById(rootView, id);
      if (t12 == null) {
        break missingId;
      }

      id = R.id.t13;
      AppCompatTextView t13 = ViewBindings.findChildViewById(rootView, id);
      if (t13 == null) {
        break missingId;
      }

      id = R.id.t2;
      AppCompatTextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // This is reached only when all eight lookups found a view, and the cast then requires the
      // layout root to be a ConstraintLayout.
      return new FragmentDeviceManagerBinding((ConstraintLayout) rootView, mToolbar, t1, t11,
          t13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
