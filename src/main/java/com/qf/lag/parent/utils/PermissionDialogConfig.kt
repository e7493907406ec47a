/*
 * Asks the user to grant a named permission, shown with BottomDialogStyle. The message is built
 * from permissionName. Confirm dismisses and then calls onAgree, while disagree only dismisses, so
 * the caller gets no signal of a refusal.
 */
package com.qf.lag.parent.utils

import android.view.View
import android.view.Window
import click.setDebouncedClickListener
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.qf.lag.parent.R
import com.qf.lag.parent.databinding.DialogPermissionBinding
import com.welsalix.fly.FlySupportDialogFragment
import dialog.DialogListener

class PermissionDialogConfig(
    private val permissionName: String,
    private val onAgree: () -> Unit
) : DialogListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_permission
    }

    override fun getStyleId(): Int {
        // This is the only dialog in this package that uses the bottom style; the others use
        // ContentDialogStyle.
        return R.style.BottomDialogStyle
    }

    override fun initView(dialog: FlySupportDialogFragment, contentView: View) {
        // Binds the view through the binding class's static bind(View) method
        val binding = DialogPermissionBinding.bind(contentView)
        dialog.apply {
            // Not cancelable, so the user must pick agree or disagree.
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

        SpanUtils.with(binding.messageText).apply {
            // permissionName is inserted exactly as given. DialogHelper passes its names string
            // straight through, so several names must already be joined by the caller.
            append("为了保证该功能正常运行，我们需要申请$permissionName")
        }.create()

        binding.permissionTvDisagree.setDebouncedClickListener {
            // Disagreeing just closes the dialog, and no callback is made.
            dialog.dismiss()
        }

        binding.confirmButton.setDebouncedClickListener {
            dialog.dismiss()
            onAgree()
        }
    }

    override fun initWindow(window: Window) {
    }

    override fun onDialogShow(dialog: FlySupportDialogFragment) {
    }

    override fun onDialogDismiss(dialog: FlySupportDialogFragment) {
    }
}
