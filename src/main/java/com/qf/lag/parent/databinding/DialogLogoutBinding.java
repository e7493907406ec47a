/*
 * Binds the dialog_logout layout and keeps its close icon and its cancel and confirm texts. bind
 * looks up four ids in order. The first absent id ends the labelled block, and its resource name
 * is put into a NullPointerException. The title text is required but not kept as a field.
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

import com.qf.lag.parent.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field holds the view with id logout_ivClose.
   */
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView logoutTvCancel;

  @NonNull
  public final AppCompatTextView logoutTvEnsure;

  public DialogLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView logoutTvCancel,
      @NonNull AppCompatTextView logoutTvEnsure) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.logoutTvCancel = logoutTvCancel;
    this.logoutTvEnsure = logoutTvEnsure;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.logout_ivClose;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.logout_tvCancel;
      AppCompatTextView logoutTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (logoutTvCancel == null) {
        break missingId;
      }

      id = R.id.logout_tvEnsure;
      AppCompatTextView logoutTvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (logoutTvEnsure == null) {
        break missingId;
      }

      id = R.id.logout_tvTitle;
      AppCompatTextView logoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoutTvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws a
      // ClassCastException.
      return new DialogLogoutBinding((ConstraintLayout) rootView, iconImage, logoutTvCancel,
          logoutTvEnsure);
    }
    // For example, if only logout_tvTitle is missing, the three stored views are all found but
    // this still throws with the title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
