/*
 * Builds the about screen: it shows the logo, the installed version name read from the package
 * manager, and two clickable policy titles that open WebActivity. The BaseFragment hooks drive it,
 * with initView filling the content and initEvent wiring the toolbar back action. The two span
 * classes differ only in the title and address they pass to WebActivity, and they draw in the same
 * color.
 */
package com.qf.lag.parent.ui.fragment

import android.content.pm.PackageManager
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import coil.load

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.qf.guard.common.base.BaseFragment
import com.qf.lag.parent.R
import com.qf.lag.parent.databinding.FragmentAboutBinding
import com.qf.lag.parent.ui.activity.WebActivity
import com.welsalix.fly.viewbinding.bind.FragmentViewBinding

class AboutFragment : BaseFragment() {

    val binding: FragmentAboutBinding? by FragmentViewBinding(FragmentAboutBinding::class.java, this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_about
    }

    override fun configImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarDarkFont(true)
    }

    override fun initView() {
        binding?.iv?.load(R.mipmap.logo)
        binding?.tv1?.let { view ->
            val packageName = Utils.getApp().packageName
            // Starts empty, so if the package name is blank or the lookup fails, the label ends
            // right after the "V" with no number.
            var versionName: String? = ""
            if (!StringUtils.isSpace(packageName)) {
                try {
                    val packageInfo = Utils.getApp().packageManager.getPackageInfo(packageName, 0)
                    packageInfo?.run {
                        // Inside run, this.versionName is the PackageInfo field, and it is copied
                        // into the local var of the same name.
                        versionName = this.versionName
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // A failed lookup is only printed, and the screen still shows the label with
                    // the empty version.
                    e.printStackTrace()
                }
            }

            view.text = "当前版本V$versionName"
        }

        // Clickable links to the privacy policy and the service agreement
        SpanUtils.with(binding?.tv2).apply {
            append("《隐私政策》")
            // SpanUtils applies a setter to the most recent append, so only the bracketed title is
            // clickable and the space appended next stays plain.
            setClickSpan(PrivacyPolicySpan())
            append(" ")
            append("《服务协议》")
            setClickSpan(ServiceAgreementSpan())
            // The appended pieces and their spans reach tv2 only once create() runs.
            create()
        }
    }

    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            WebActivity.start(
                title = "隐私政策",
                url = "http://docs.example:8088/static/private/com.qf.lag.parent.html"
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            // Overrides without calling super, so the default link color and underline are not
            // applied and only this color is set.
            ds.color = ColorUtils.getColor(R.color.base_colorMain600)
        }
    }

    class ServiceAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            WebActivity.start(
                title = "服务协议",
                url = "http://docs.example:8088/static/server/com.qf.lag.parent.html"
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ColorUtils.getColor(R.color.base_colorMain600)
        }
    }

    override fun initEvent() {
        binding?.mToolbar?.goBack(this)
    }
}
