/*
 * Binds the dialog_bind_device layout and keeps references to its name input, its close icon and
 * its confirm button. bind checks six child ids in a fixed order and throws a NullPointerException
 * naming the first one not found. As a result, a layout change that drops any of the six fails
 * when the binding is created rather than on later use. inflate only creates the view and then
 * delegates to bind.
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

public final class DialogBindDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is bound to the view with id bindDevice_tvEnsure, whose name does not match the
   * field name.
   */
  @NonNull
  public final AppCompatTextView bindButton;

  @NonNull
  public final AppCompatEditText bindDeviceEtName;

  @NonNull
  public final AppCompatImageView bindDeviceIvClose;

  /**
   * The parameter order differs from the field order. Callers pass the input, then the close icon,
   * then the button.
   */
  public DialogBindDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText bindDeviceEtName, @NonNull AppCompatImageView bindDeviceIvClose,
      @NonNull AppCompatTextView bindButton) {
    this.rootView = rootView;
    this.bindButton = bindButton;
    this.bindDeviceEtName = bindDeviceEtName;
    this.bindDeviceIvClose = bindDeviceIvClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. When attachToParent is true it is added to parent here, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bindDevice_etName;
      AppCompatEditText bindDeviceEtName = ViewBindings.findChildViewById(rootView, id);
      if (bindDeviceEtName == null) {
        break missingId;
      }

      id = R.id.bindDevice_ivClose;
      AppCompatImageView bindDeviceIvClose = ViewBindings.findChildViewById(rootView, id);
      if (bindDeviceIvClose == null) {
        break missingId;
      }

      id = R.id.bindDevice_ivIcon;
      // Checked only to fail early. The icon, the name box and the line are not stored.
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.bindDevice_tvEnsure;
      AppCompatTextView bindButton = ViewBindings.findChildViewById(rootView, id);
      if (bindButton == null) {
        break missingId;
      }

      id = R.id.bindDevice_viewLine;
      View bindDeviceViewLine = ViewBindings.findChildViewById(rootView, id);
      if (bindDeviceViewLine == null) {
        break missingId;
      }

      id = R.id.bindDevice_viewName;
      View bindDeviceViewName = ViewBindings.findChildViewById(rootView, id);
      if (bindDeviceViewName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws a
      // ClassCastException here.
      return new DialogBindDeviceBinding((ConstraintLayout) rootView, bindDeviceEtName,
          bindDeviceIvClose, bindButton);
    }
    // id holds the last value assigned before the break. For example, it is
    // R.id.bindDevice_viewLine when that is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
