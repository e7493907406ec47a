/*
 * Builds and shows the parent app's modal dialogs. Every entry point creates a BaseDialogFragment,
 * attaches a DialogListener that supplies the layout, the style and the view wiring, calls
 * showDialog and returns the fragment. The bind-device listener is written inline here, while the
 * other entry points hand a config class from this package to the shared show helper. User choices
 * come back only through the lambdas passed in, and those run after the dialog has been dismissed.
 */
package com.qf.lag.parent.utils

import android.view.View
import android.view.Window
import androidx.lifecycle.LifecycleOwner
import click.setDebouncedClickListener
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.qf.guard.common.base.BaseDialogFragment
import com.qf.lag.parent.R
import com.qf.lag.parent.data.entity.ChildAccountEntity
import com.qf.lag.parent.data.entity.Device
import com.qf.lag.parent.databinding.DialogBindDeviceBinding
import com.welsalix.fly.FlySupportDialogFragment
import com.welsalix.fly.FlySupportFragment
import dialog.DialogListener

object DialogHelper {

    /**
     * Returns the dialog, which is already shown. onEnsure receives the trimmed nickname and is
     * never called with a blank one.
     */
    fun showBindDeviceDialog(owner: LifecycleOwner, onEnsure: (nickName: String) -> Unit): FlySupportDialogFragment {
        return BaseDialogFragment().apply {
            // The cast throws ClassCastException when owner is any other LifecycleOwner, so
            // callers must pass a FlySupportFragment.
            attachListener((owner as FlySupportFragment).context, object : DialogListener {

                override fun getLayoutId(): Int {
                    return R.layout.dialog_bind_device
                }

                override fun getStyleId(): Int {
                    return R.style.ContentDialogStyle
                }

                override fun initView(dialog: FlySupportDialogFragment, contentView: View) {
                    // Binds the view through the binding class's static bind(View) method
                    val binding = DialogBindDeviceBinding.bind(contentView)
                    dialog.apply {
                        // Back presses and outside touches do not close the dialog. Only the close
                        // icon or a valid bind does.
                        isCancelable = false

                        ImmersionBar.with(this).apply {
                            statusBarColor(com.qf.guard.common.R.color.transparent)
                            statusBarDarkFont(false)
                            // Navigation bar styling applies only on devices that report a
                            // navigation bar. The status bar is always made transparent with light
                            // icons.
                            if (ImmersionBar.hasNavigationBar(dialog)) {
                                navigationBarColor(com.qf.guard.common.R.color.transparent)
                                navigationBarDarkIcon(true)
                            }
                        }.init()
                    }

                    binding.bindDeviceIvClose.setDebouncedClickListener {
                        dialog.dismiss()
                    }

                    binding.bindButton.setDebouncedClickListener {
                        // Surrounding spaces are removed before the check, so " ab " is passed on
                        // as "ab" and input made only of spaces is rejected.
                        val nickName = binding.bindDeviceEtName.text?.trim().toString()
                        // A blank name shows a toast and leaves the dialog open for another try.
                        if (nickName.isBlank()) {
                            ToastUtils.showShort("请正确填写昵称")
                            return@setDebouncedClickListener
                        }

                        // The dialog is dismissed before onEnsure runs, the same order the config
                        // classes use.
                        dialog.dismiss()
                        onEnsure(nickName)
                    }
                }

                override fun initWindow(window: Window) {
                }

                override fun onDialogShow(dialog: FlySupportDialogFragment) {
                }

                override fun onDialogDismiss(dialog: FlySupportDialogFragment) {
                }
            })
            showDialog()
        }
    }

    fun showPermissionDialog(owner: LifecycleOwner, names: String, onAgree: () -> Unit) =
        show(owner, PermissionDialogConfig(names, onAgree))

    fun showSwitchAccountDialog(owner: LifecycleOwner, list: List<ChildAccountEntity>, onEnsure: () -> Unit) =
        show(owner, SwitchAccountDialogConfig(list, onEnsure))

    /**
     * TemporaryLockDialogConfig accepts a nullable callback, and this entry point always passes
     * one.
     */
    fun showTemporaryLockDialog(owner: LifecycleOwner, onEnsure: () -> Unit) =
        show(owner, TemporaryLockDialogConfig(onEnsure))

    fun showUnbindDeviceDialog(owner: LifecycleOwner, device: Device, onEnsure: () -> Unit) =
        show(owner, UnbindDeviceDialogConfig(device, onEnsure))

    /**
     * LogoutDialogConfig waits for UserRequester.logout before it calls onEnsure.
     * SignOutDialogConfig, shown next, clears the stored user and token locally without any
     * request.
     */
    fun showLogoutDialog(owner: LifecycleOwner, onEnsure: () -> Unit) = show(owner, LogoutDialogConfig(onEnsure))

    fun showSignOutDialog(owner: LifecycleOwner, onEnsure: () -> Unit) = show(owner, SignOutDialogConfig(onEnsure))

    /**
     * Shows a dialog made by config over the activity of owner, which must be a FlySupportFragment.
     */
    private fun show(owner: LifecycleOwner, config: DialogListener): FlySupportDialogFragment {
        return BaseDialogFragment().apply {
            attachListener((owner as FlySupportFragment).context, config)
            showDialog()
        }
    }
}
