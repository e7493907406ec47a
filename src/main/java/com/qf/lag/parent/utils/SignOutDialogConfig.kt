/*
 * Confirms sign-out without any network request. Confirm clears the in-memory user in Store,
 * overwrites the saved TOKEN preference, dismisses the dialog and then calls onEnsure. The icon
 * and cancel buttons only dismiss.
 */
package com.qf.lag.parent.utils

import android.view.View
import android.view.Window
import click.setDebouncedClickListener
import com.blankj.utilcode.util.SPStaticUtils
import com.gyf.immersionbar.ImmersionBar
import com.qf.lag.parent.R
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.databinding.DialogSignOutBinding
import com.welsalix.fly.FlySupportDialogFragment
import dialog.DialogListener

class SignOutDialogConfig(
    private val onEnsure: () -> Unit
) : DialogListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_out
    }

    override fun getStyleId(): Int {
        return R.style.ContentDialogStyle
    }

    override fun initView(dialog: FlySupportDialogFragment, contentView: View) {
        // Binds the view through the binding class's static bind(View) method
        val binding = DialogSignOutBinding.bind(contentView)
        dialog.apply {
            // Not cancelable, so closing the dialog needs one of its three buttons.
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

        // The icon closes the dialog exactly as cancel does, with no state change.
        binding.iconImage.setDebouncedClickListener {
            dialog.dismiss()
        }

        binding.cancelButton.setDebouncedClickListener {
            dialog.dismiss()
        }

        binding.confirmButton.setDebouncedClickListener {
            // Store and the preference are both changed before onEnsure runs. Whatever the
            // callback opens next already sees the cleared user and the overwritten TOKEN value.
            Store.user = null
            SPStaticUtils.put("TOKEN", "")
            dialog.dismiss()
            onEnsure()
        }
    }

    /**
     * No window changes are made here. The style and the ImmersionBar setup in initView give the
     * dialog its look.
     */
    override fun initWindow(window: Window) {
    }

    override fun onDialogShow(dialog: FlySupportDialogFragment) {
    }

    override fun onDialogDismiss(dialog: FlySupportDialogFragment) {
    }
}
