/*
 * Consent dialog for the privacy policy and the service agreement. SpanUtils builds the message so
 * that the two bracketed titles inside it can be tapped. Each tappable title uses a nested
 * ClickableSpan, which opens WebActivity with a page title and the matching page address. Both
 * spans draw their text in colorPrimary.
 */
package com.qf.lag.parent.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.qf.lag.parent.R
import com.qf.lag.parent.databinding.DialogPrivacyBinding
import com.qf.lag.parent.ui.activity.WebActivity
import com.welsalix.fly.FlySupportDialogFragment
import click.setDebouncedClickListener
import dialog.DialogListener

/**
 * Consent dialog. onAgree runs only on agree. Disagree dismisses, finishes all activities and
 * never calls onAgree.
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
        val binding = DialogPrivacyBinding.bind(contentView)
        dialog.apply {
            // Not cancelable, so the user cannot skip the choice with the back key.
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

        // setClickSpan applies to the segment appended just before it: "《隐私政策》" gets
        // PrivacyLinkSpan and "《服务协议》" gets TermsLinkSpan. Reordering the append() calls changes
        // which text is clickable.
        SpanUtils.with(binding.contentText).apply {
            // This opening paragraph is plain text. Only the two bracketed segments appended later
            // carry click spans.
            append("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。")
            append("\n你可阅读")
            append("《隐私政策》")
            setClickSpan(PrivacyLinkSpan())
            append("和")
            append("《服务协议》")
            setClickSpan(TermsLinkSpan())
            append("了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。")
        }.create()

        binding.privacyTvDisagree.setDebouncedClickListener {
            dialog.dismiss()
            // The dialog is dismissed first, and then ActivityUtils finishes every activity. This
            // closes all of the app's screens instead of returning to one of them.
            ActivityUtils.finishAllActivities()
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
     * Opens the privacy policy page in WebActivity. It is applied only to the first bracketed
     * title.
     */
    class PrivacyLinkSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            WebActivity.start("隐私政策", "http://portal.example:8088/static/private/com.qf.lag.parent.html")
        }

        /**
         * This override does not call super, so the span sets only the color. It skips
         * ClickableSpan's default underline and link color.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ColorUtils.getColor(R.color.colorPrimary)
        }
    }

    /**
     * Opens the service agreement page in WebActivity and is drawn the same way as
     * PrivacyLinkSpan.
     */
    class TermsLinkSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            WebActivity.start("服务协议", "http://portal.example:8088/static/server/com.qf.lag.parent.html")
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ColorUtils.getColor(R.color.colorPrimary)
        }
    }
}
