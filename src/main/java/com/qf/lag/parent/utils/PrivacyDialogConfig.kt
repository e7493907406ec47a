package com.qf.lag.parent.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.a_2
import com.google.gson.internal.c_2
import com.gyf.immersionbar.ImmersionBar
import com.qf.lag.parent.R
import com.qf.lag.parent.databinding.DialogPrivacyBinding
import com.qf.lag.parent.ui.activity.WebActivity
import com.welsalix.fly.FlySupportDialogFragment
import ktx.setDebouncedClickListener
import listener.DialogListener
import util.ColorHelper

/**
 * Consent dialog. onAgree runs only on agree. Disagree dismisses, calls a_2.a() and never calls
 * onAgree.
 */
class PrivacyDialogConfig(private val onAgree: () -> Unit) : DialogListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy
    }

    override fun getStyleId(): Int {
        return R.style.ContentDialogStyle
    }

    override fun initView(dialog: FlySupportDialogFragment, contentView: View) {
        // Binds the view through the binding class's static bind(View) method
        val binding = c_2.e(DialogPrivacyBinding::class.java)
            .invoke(null, contentView) as? DialogPrivacyBinding ?: return
        dialog.apply {
            // The dialog is not cancelable, so one of the two buttons must be pressed.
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

        // setClickSpan applies to the segment appended just before it: "《隐私政策》" gets
        // PrivacyLinkSpan and "《服务协议》" gets TermsLinkSpan. Reordering the a() calls changes which
        // text is clickable.
        SpanUtils(binding.confirmButton).apply {
            a("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。")
            a("\n你可阅读")
            a("《隐私政策》")
            setClickSpan(PrivacyLinkSpan())
            a("和")
            a("《服务协议》")
            setClickSpan(TermsLinkSpan())
            a("了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。")
        }.c()

        binding.privacyTvDisagree.setDebouncedClickListener {
            dialog.dismiss()
            a_2.a()
        }

        binding.privacyTvAgree.setDebouncedClickListener {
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

    /**
     * Opens the privacy policy page in WebActivity. updateDrawState does not call super, so the
     * link is colored but not underlined.
     */
    class PrivacyLinkSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            WebActivity.start("隐私政策", "http://portal.example:8088/static/private/com.qf.lag.parent.html")
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ColorHelper.getColor(R.color.colorPrimary)
        }
    }

    /**
     * Opens the service agreement page. It is styled the same way as PrivacyLinkSpan, without an
     * underline.
     */
    class TermsLinkSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            WebActivity.start("服务协议", "http://portal.example:8088/static/server/com.qf.lag.parent.html")
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ColorHelper.getColor(R.color.colorPrimary)
        }
    }
}
