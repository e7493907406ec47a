package com.qf.lag.parent.ui.fragment

import android.content.pm.PackageManager
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import coil.load

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.a0_2
import com.blankj.utilcode.util.w_2
import com.gyf.immersionbar.ImmersionBar
import com.qf.guard.common.base.BaseFragment
import com.qf.guard.common.ui.views.ToolbarLayout
import com.qf.lag.parent.R
import com.qf.lag.parent.databinding.FragmentAboutBinding
import com.qf.lag.parent.ui.activity.WebActivity
import com.welsalix.fly.viewbinding.bind.FragmentViewBinding

import util.ResUtils

class AboutFragment : BaseFragment() {

    val binding: FragmentAboutBinding? by FragmentViewBinding(FragmentAboutBinding::class.java, this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_about
    }

    override fun configImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.m(true)
    }

    override fun initView() {
        binding?.logoImage?.load(R.mipmap.logo)
        // The version name starts empty, so if the lookup is skipped or fails, the footer shows
        // only the prefix.
        binding?.footerText?.let { view ->
            val packageName = w_2.a().packageName
            var versionName: String? = ""
            if (!a0_2.c(packageName)) {
                try {
                    val packageInfo = w_2.a().packageManager.getPackageInfo(packageName, 0)
                    packageInfo?.run {
                        versionName = this.versionName
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }

            view.text = "当前版本V$versionName"
        }

        // Clickable links to the privacy policy and the service agreement
        SpanUtils(binding?.versionText).apply {
            a("《隐私政策》")
            d(PrivacyPolicySpan())
            a(" ")
            a("《服务协议》")
            d(ServiceAgreementSpan())
            c()
        }
    }

    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            WebActivity.start(
                title = "隐私政策",
                url = "http://docs.example:8088/static/private/com.qf.lag.parent.html"
            )
        }

        /**
         * Super is not called, so ClickableSpan's default link colour and underline are not
         * applied. Only this colour is set.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ResUtils.getColor(R.color.base_colorMain600)
        }
    }

    class ServiceAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            WebActivity.start(
                title = "服务协议",
                url = "http://docs.example:8088/static/server/com.qf.lag.parent.html"
            )
        }

        /**
         * Same drawing as the privacy span: super is skipped, so there is no underline and only
         * the main colour is applied.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ResUtils.getColor(R.color.base_colorMain600)
        }
    }

    override fun initEvent() {
        binding?.toolbar?.run { ToolbarLayout.bindGoBack(this@run, this@AboutFragment) }
    }
}
