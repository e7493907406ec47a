/*
 * Confirms logout. The confirm button runs UserRequester.logout, and only in that request's
 * callback does it dismiss the dialog and call onEnsure. The icon and cancel buttons just dismiss.
 */
package com.qf.lag.parent.utils

import android.view.View
import android.view.Window
import click.setDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import com.qf.lag.parent.R
import com.qf.lag.parent.databinding.DialogLogoutBinding
import com.qf.lag.parent.domain.request.UserRequester
import com.welsalix.fly.FlySupportDialogFragment
import dialog.DialogListener

class LogoutDialogConfig(
    private val onEnsure: () -> Unit
) : DialogListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_logout
    }

    override fun getStyleId(): Int {
        return R.style.ContentDialogStyle
    }

    override fun initView(dialog: FlySupportDialogFragment, contentView: View) {
        // Binds the view through the binding class's static bind(View) method
        val binding = DialogLogoutBinding.bind(contentView)
        dialog.apply {
            // Not cancelable, so the dialog closes only through one of its three buttons.
            isCancelable = false

            ImmersionBar.with(this).apply {
                statusBarColor(com.qf.guard.common.R.color.transparent)
                statusBarDarkFont(false)
                if (ImmersionBar.hasNavigationBar(dialog)) {
                    navigationBarColor(com.qf.guard.common.R.color.transparent)
                    navigationBarDarkIcon(true)
                }
            }.init()
        }

        binding.iconImage.setDebouncedClickListener {
            dialog.dismiss()
        }

        binding.logoutTvCancel.setDebouncedClickListener {
            dialog.dismiss()
        }

        // One requester is created for each initView call and is shared by every confirm tap.
        val requester = UserRequester()
        binding.logoutTvEnsure.setDebouncedClickListener {
            // If logout never invokes its callback, the dialog stays open and onEnsure is not
            // called.
            requester.logout {
                dialog.dismiss()
                onEnsure()
            }
        }
    }

    /**
     * No window changes are made here. The window look comes from ContentDialogStyle and the
     * ImmersionBar setup in initView.
     */
    override fun initWindow(window: Window) {
    }

    override fun onDialogShow(dialog: FlySupportDialogFragment) {
    }

    override fun onDialogDismiss(dialog: FlySupportDialogFragment) {
    }
}
