package com.qf.lag.parent.utils

import android.view.View
import android.view.Window
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.internal.c_2
import com.gyf.immersionbar.ImmersionBar
import com.qf.guard.common.base.BaseDialogFragment
import com.qf.lag.parent.R
import com.qf.lag.parent.databinding.DialogBindDeviceBinding
import com.welsalix.fly.FlySupportDialogFragment
import com.welsalix.fly.FlySupportFragment
import ktx.setDebouncedClickListener
import listener.DialogListener

object DialogHelper {

    /**
     * Builds, configures and returns the bind-device dialog. owner must be a FlySupportFragment,
     * or the cast throws ClassCastException. onEnsure receives the trimmed nickname.
     */
    fun showBindDeviceDialog(owner: LifecycleOwner, onEnsure: (nickName: String) -> Unit): FlySupportDialogFragment {
        return BaseDialogFragment().apply {
            attachListener((owner as FlySupportFragment).context, object : DialogListener {

                override fun getLayoutId(): Int {
                    return R.layout.dialog_bind_device
                }

                override fun getStyleId(): Int {
                    return R.style.ContentDialogStyle
                }

                override fun initView(dialog: FlySupportDialogFragment, contentView: View) {
                    // Binds the view through the binding class's static bind(View) method
                    val binding = c_2.e(DialogBindDeviceBinding::class.java)
                        .invoke(null, contentView) as? DialogBindDeviceBinding ?: return
                    dialog.apply {
                        // Back press and outside touches never close it. Only the close icon or a
                        // valid ensure click does.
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

                    binding.bindDeviceIvClose.setDebouncedClickListener {
                        dialog.dismiss()
                    }

                    binding.bindDeviceTvEnsure.setDebouncedClickListener {
                        // Leading and trailing whitespace is stripped here, and the stripped value
                        // is both checked and passed to onEnsure.
                        val nickName = binding.deviceIdInput.text?.trim().toString()
                        // Blank or whitespace-only input shows a toast and leaves the dialog open.
                        if (nickName.isBlank()) {
                            ToastUtils.b("请正确填写昵称")
                            return@setDebouncedClickListener
                        }

                        // The dialog is dismissed before the callback runs.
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
            v()
        }
    }

}
