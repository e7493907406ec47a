/*
 * Binds the dialog_permission layout and keeps its agree text, its description text and its
 * disagree text. inflate creates the view and passes it to bind. bind looks up the three ids in
 * order and throws a NullPointerException carrying the resource name of the first one not found.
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

import com.qf.lag.parent.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is bound to the view with id permission_tvAgree.
   */
  @NonNull
  public final AppCompatTextView confirmButton;

  /**
   * This field is bound to the view with id permission_tvDesc.
   */
  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView permissionTvDisagree;

  public DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmButton, @NonNull AppCompatTextView messageText,
      @NonNull AppCompatTextView permissionTvDisagree) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.permissionTvDisagree = permissionTvDisagree;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.permission_tvAgree;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.permission_tvDesc;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.permission_tvDisagree;
      AppCompatTextView permissionTvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (permissionTvDisagree == null) {
        break missingId;
      }

      // The arguments follow the lookup order, and the root is cast to ConstraintLayout. A layout
      // with a different root type throws a ClassCastException here.
      return new DialogPermissionBinding((ConstraintLayout) rootView, confirmButton, messageText,
          permissionTvDisagree);
    }
    // For example, if permission_tvDesc is absent, id was last set to it, so the message names
    // that view even though permission_tvDisagree is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
