/*
 * Confirms unbinding a device by showing the device's nickName followed by a fixed suffix.
 * binding.iv only dismisses, while tv31 dismisses and then calls onEnsure. The dialog sends no
 * request itself, so the actual unbinding is left to the caller's onEnsure.
 */
package com.qf.lag.parent.utils

import android.view.View
import android.view.Window
import click.setDebouncedClickListener
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.qf.lag.parent.R
import com.qf.lag.parent.data.entity.Device
import com.qf.lag.parent.databinding.DialogUnbindDeviceBinding
import com.welsalix.fly.FlySupportDialogFragment
import dialog.DialogListener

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
        val binding = DialogUnbindDeviceBinding.bind(contentView)
        dialog.apply {
            // Not cancelable, so only iv or tv31 closes the dialog.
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

        SpanUtils.with(binding.tv3).apply {
            // device is the one passed to DialogHelper.showUnbindDeviceDialog. Its nickName is
            // read once, when the view is built.
            append("${device.nickName}手机")
        }.create()

        binding.iv.setDebouncedClickListener {
            dialog.dismiss()
        }

        // tv31 is the only view whose click calls onEnsure.
        binding.tv31.setDebouncedClickListener {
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
