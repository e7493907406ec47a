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

/**
 * View binding for dialog_bind_device. Six views are checked, but only three of them, plus the
 * root, are kept as fields.
 */
public final class DialogBindDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bindButton;

  @NonNull
  public final AppCompatEditText deviceIdInput;

  @NonNull
  public final AppCompatImageView scanIcon;

  /**
   * The parameter order differs from the field order. Callers pass the input, then the scan icon,
   * then the button.
   */
  public DialogBindDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText deviceIdInput, @NonNull AppCompatImageView scanIcon,
      @NonNull AppCompatTextView bindButton) {
    this.rootView = rootView;
    this.bindButton = bindButton;
    this.deviceIdInput = deviceIdInput;
    this.scanIcon = scanIcon;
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
    // Inflates detached so that the view is added only once, by addView below. attachToParent true
    // with a null parent throws.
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
      AppCompatEditText deviceIdInput = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdInput == null) {
        break missingId;
      }

      id = R.id.bindDevice_ivClose;
      AppCompatImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.bindDevice_ivIcon;
      // Checked only to fail early. The icon and both dividers are not stored.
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
      View deviceIdDivider = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdDivider == null) {
        break missingId;
      }

      id = R.id.bindDevice_viewName;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogBindDeviceBinding((ConstraintLayout) rootView, deviceIdInput, scanIcon,
          bindButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
