/*
 * Binds fragment_account_security, keeping two StripCardLayout cards, a ToolbarLayout and an exit
 * text view under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * requires six IDs to resolve, in this order: cl1, cl11, cl2, m_toolbar, tvExit, viewLine. Only
 * then does it construct the object, so a layout lacking any of them fails at bind time rather
 * than later, when a field is used.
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

import com.qf.guard.common.ui.views.StripCardLayout;
import com.qf.guard.common.ui.views.ToolbarLayout;
import com.qf.lag.parent.R;

public final class FragmentAccountSecurityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StripCardLayout cl1;

  @NonNull
  public final StripCardLayout cl2;

  @NonNull
  public final ToolbarLayout mToolbar;

  @NonNull
  public final AppCompatTextView tvExit;

  public FragmentAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull StripCardLayout cl1, @NonNull StripCardLayout cl2, @NonNull ToolbarLayout mToolbar,
      @NonNull AppCompatTextView tvExit) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.mToolbar = mToolbar;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; adding to parent is done separately,
    // so bind always receives the inflated root whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSecurityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.cl1;
      StripCardLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl11;
      StripCardLayout cl11 = ViewBindings.findChildViewById(rootView, id);
      if (cl11 == null) {
        break missingId;
      }

      id = R.id.cl2;
      StripCardLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.m_toolbar;
      ToolbarLayout mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.tvExit;
      AppCompatTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentAccountSecurityBinding((ConstraintLayout) rootView, cl1, cl2, mToolbar,
          tvExit);
    }
    // id still holds the lookup that failed, so for a layout missing viewLine the message names
    // viewLine even though the five earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
