package com.qf.lag.parent.utils

import android.view.View
import android.view.Window
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.internal.c_2
import com.gyf.immersionbar.ImmersionBar
import com.qf.lag.parent.R
import com.qf.lag.parent.data.entity.Device
import com.qf.lag.parent.databinding.DialogUnbindDeviceBinding
import com.welsalix.fly.FlySupportDialogFragment
import ktx.setDebouncedClickListener
import listener.DialogListener

/**
 * Unbind confirmation naming the device by its nickName. It does not unbind anything itself;
 * onEnsure runs after dismissal.
 */
class UnbindDeviceDialogConfig(
    private val device: Device,
    private val onEnsure: () -> Unit
) : DialogListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_unbind_device
    }

    override fun getStyleId(): Int {
        return R.style.ContentDialogStyle
    }

    override fun initView(dialog: FlySupportDialogFragment, contentView: View) {
        // Binds the view through the binding class's static bind(View) method
        val binding = c_2.e(DialogUnbindDeviceBinding::class.java)
            .invoke(null, contentView) as? DialogUnbindDeviceBinding ?: return
        dialog.apply {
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

        SpanUtils(binding.secondaryText).apply {
            // The nickname is shown followed by "手机".
            a("${device.nickName}手机")
        }.c()

        // Close only dismisses. onEnsure is not called.
        binding.unbindDeviceIvClose.setDebouncedClickListener {
            dialog.dismiss()
        }

        binding.unbindDeviceTvEnsure.setDebouncedClickListener {
            // The dialog is dismissed before onEnsure runs.
            dialog.dismiss()
            onEnsure()
        }
    }

    override fun initWindow(window: Window) {
    }

    override fun onDialogShow(dialog: FlySupportDialogFragment) {
    }

    override fun onDialogDismiss(dialog: FlySupportDialogFragment) {
    }
}
