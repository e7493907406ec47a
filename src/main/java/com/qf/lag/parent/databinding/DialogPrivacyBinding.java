/*
 * Binds the dialog_privacy layout and keeps its agree text, its disagree text and the text that
 * holds the privacy content. bind checks the three ids in order and throws a NullPointerException
 * naming the first missing one. inflate only creates the view and then delegates to bind.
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

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView privacyTvAgree;

  @NonNull
  public final AppCompatTextView privacyTvDisagree;

  /**
   * This field is bound to the view with id privacy_tvPrivacy.
   */
  @NonNull
  public final AppCompatTextView contentText;

  public DialogPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView privacyTvAgree, @NonNull AppCompatTextView privacyTvDisagree,
      @NonNull AppCompatTextView contentText) {
    this.rootView = rootView;
    this.privacyTvAgree = privacyTvAgree;
    this.privacyTvDisagree = privacyTvDisagree;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.privacy_tvAgree;
      AppCompatTextView privacyTvAgree = ViewBindings.findChildViewById(rootView, id);
      if (privacyTvAgree == null) {
        break missingId;
      }

      id = R.id.privacy_tvDisagree;
      AppCompatTextView privacyTvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (privacyTvDisagree == null) {
        break missingId;
      }

      id = R.id.privacy_tvPrivacy;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws a
      // ClassCastException.
      return new DialogPrivacyBinding((ConstraintLayout) rootView, privacyTvAgree,
          privacyTvDisagree, contentText);
    }
    // For example, with privacy_tvAgree missing, the block is left on the first lookup and the
    // message names privacy_tvAgree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
