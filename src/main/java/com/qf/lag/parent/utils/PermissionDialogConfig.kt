package com.qf.lag.parent.utils

import android.view.View
import android.view.Window
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.internal.c_2
import com.gyf.immersionbar.ImmersionBar
import com.qf.lag.parent.R
import com.qf.lag.parent.databinding.DialogPermissionBinding
import com.welsalix.fly.FlySupportDialogFragment
import ktx.setDebouncedClickListener
import listener.DialogListener

/**
 * Bottom-styled dialog whose message ends with permissionName. onAgree is invoked only from the
 * agree button.
 */
class PermissionDialogConfig(
    private val permissionName: String,
    private val onAgree: () -> Unit
) : DialogListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_permission
    }

    override fun getStyleId(): Int {
        return R.style.BottomDialogStyle
    }

    override fun initView(dialog: FlySupportDialogFragment, contentView: View) {
        // Binds the view through the binding class's static bind(View) method
        val binding = c_2.e(DialogPermissionBinding::class.java)
            .invoke(null, contentView) as? DialogPermissionBinding ?: return
        dialog.apply {
            // The dialog is not cancelable, so the user must choose agree or disagree.
            isCancelable = false

            ImmersionBar.with(this).apply {
                l(com.qf.guard.common.R.color.transparent)
                m(false)
                if (c_2.o(dialog)) {
                    g(com.qf.guard.common.R.color.transparent)
                    h()
                }
            }.e()
        }

        SpanUtils(binding.messageText).apply {
            a("为了保证该功能正常运行，我们需要申请$permissionName")
        }.c()

        // Disagree only dismisses. The caller gets no callback for a refusal.
        binding.permissionTvDisagree.setDebouncedClickListener {
            dialog.dismiss()
        }

        binding.permissionTvAgree.setDebouncedClickListener {
            // The dialog is dismissed first, then onAgree runs.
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
