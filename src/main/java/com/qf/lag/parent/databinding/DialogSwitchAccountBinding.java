/*
 * Binds the dialog_switch_account layout and keeps its close icon, its account RecyclerView and
 * its confirm text. inflate creates the view and passes it to bind. bind checks the three ids in
 * order and throws a NullPointerException naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qf.lag.parent.R;

public final class DialogSwitchAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is bound to the view with id switchAccount_ivClose.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * This field is bound to switchAccount_rv and is returned exactly as found; no adapter or layout
   * manager is set on it here.
   */
  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final AppCompatTextView switchAccountTvEnsure;

  public DialogSwitchAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull RecyclerView accountList,
      @NonNull AppCompatTextView switchAccountTvEnsure) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.accountList = accountList;
    this.switchAccountTvEnsure = switchAccountTvEnsure;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.switchAccount_ivClose;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.switchAccount_rv;
      RecyclerView accountList = ViewBindings.findChildViewById(rootView, id);
      if (accountList == null) {
        break missingId;
      }

      id = R.id.switchAccount_tvEnsure;
      AppCompatTextView switchAccountTvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountTvEnsure == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws a
      // ClassCastException.
      return new DialogSwitchAccountBinding((ConstraintLayout) rootView, closeIcon, accountList,
          switchAccountTvEnsure);
    }
    // For example, a layout without switchAccount_rv leaves the block on the second lookup, and
    // the message names that RecyclerView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
