/*
 * Binds the fragment_about layout, exposing an image view, a ToolbarLayout and two text views
 * under a ConstraintLayout root. The one-argument inflate delegates with no parent, and the
 * three-argument form inflates and can attach the result; both hand the root to bind. bind can
 * also be called directly on a view tree inflated elsewhere. It looks up iv, m_toolbar, tv1 and
 * tv2 in that order, and the first ID not found is the one named in the exception.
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

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ToolbarLayout mToolbar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  public FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull ToolbarLayout mToolbar, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2) {
    this.rootView = rootView;
    this.iv = iv;
    this.mToolbar = mToolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with parent null and attachToParent false leaves the root unattached, so the
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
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

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // This runs only after all four lookups have succeeded, and the cast requires the layout
      // root to be a ConstraintLayout.
      return new FragmentAboutBinding((ConstraintLayout) rootView, iv, mToolbar, tv1, tv2);
    }
    // This is reached only through a break. getResourceName turns the saved int ID into a readable
    // name of the form package:id/m_toolbar for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
