/*
 * Binds dialog_offline and keeps only its root. bind still requires the close icon and the confirm
 * text to be present, and it throws a NullPointerException naming the first one missing. Neither
 * of the two views is stored as a field.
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

public final class DialogOfflineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogOfflineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.offline_ivClose;
      AppCompatImageView offlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (offlineIcon == null) {
        break missingId;
      }

      id = R.id.offline_tvEnsure;
      AppCompatTextView offlineText = ViewBindings.findChildViewById(rootView, id);
      if (offlineText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws a
      // ClassCastException.
      return new DialogOfflineBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
