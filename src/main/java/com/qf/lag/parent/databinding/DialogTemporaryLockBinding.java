/*
 * Wraps the inflated dialog_temporary_lock layout, giving direct field access to two edit texts,
 * one image view and two text views under a ConstraintLayout root. Callers can inflate through
 * inflate, which builds the view tree and hands it to bind, or call bind on a tree that already
 * exists. Both paths end in bind, which looks up the child IDs in a fixed order and throws if any
 * of them is absent. Once constructed, the object only holds final references and never refreshes
 * them.
 */
package com.qf.lag.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qf.lag.parent.R;

public final class DialogTemporaryLockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText temporaryLockEtLockHour;

  @NonNull
  public final AppCompatEditText temporaryLockEtLockMin;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatTextView temporaryLockTvTurnOn;

  @NonNull
  public final AppCompatTextView tv11;

  /**
   * References are stored by position: the view found under ID et1 becomes
   * temporaryLockEtLockHour, et2 becomes temporaryLockEtLockMin and tv1 becomes
   * temporaryLockTvTurnOn, so swapping arguments of the same type would silently swap these
   * fields.
   */
  public DialogTemporaryLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText et1, @NonNull AppCompatEditText et2,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv11) {
    this.rootView = rootView;
    this.temporaryLockEtLockHour = et1;
    this.temporaryLockEtLockMin = et2;
    this.iv1 = iv1;
    this.temporaryLockTvTurnOn = tv1;
    this.tv11 = tv11;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemporaryLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemporaryLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build the root's
    // layout params without adding the root to it; attaching happens on the next step, and only
    // when asked. With parent null, as from the one-argument overload, the root gets no layout
    // params derived from a parent.
    View root = inflater.inflate(R.layout.dialog_temporary_lock, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemporaryLockBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.et1;
      AppCompatEditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      AppCompatEditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      AppCompatTextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      AppCompatTextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      return new DialogTemporaryLockBinding((ConstraintLayout) rootView, et1, et2, iv1, tv1, tv11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
