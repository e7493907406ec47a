/*
 * Runs a phone-number login screen: the user enters an 11-digit mobile number, requests a
 * verification code, then logs in with the number and code once the agreement checkbox is ticked.
 * Click handlers in initEvent check the input and call UserRequester's sendCode and login, and
 * initObservers watches its captcha and login results. Sending a code starts a 60-step countdown
 * on the send link. initAgreementText builds the consent sentence, whose two clickable titles open
 * pages in WebActivity.
 */
package com.qf.lag.parent.ui.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import click.setDebouncedClickListener
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.qf.guard.common.base.BaseFragment
import com.qf.guard.common.kts.startCountDown
import com.qf.lag.parent.R
import com.qf.lag.parent.databinding.FragmentLoginBinding
import com.qf.lag.parent.domain.request.UserRequester
import com.qf.lag.parent.ui.activity.WebActivity
import com.welsalix.fly.viewbinding.bind.FragmentViewBinding
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import observer.CaptchaResultObserver
import observer.ResultObserver

class LoginFragment : BaseFragment() {

    /**
     * Holds the Job of the latest send-code countdown; public and mutable so code given this
     * fragment can reach it.
     */
    var countDownJob: Job? = null
    private val binding by FragmentViewBinding(FragmentLoginBinding::class.java, this)
    private val userRequester by viewModels<UserRequester>()

    override fun getLayoutId() = R.layout.fragment_login

    override fun configImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarDarkFont(true)
    }

    override fun initEvent() {
        // Tapping the divider toggles the agreement checkbox, so that row works as a larger tap
        // target for it.
        binding?.dividerView?.setDebouncedClickListener {
            val isChecked = binding?.rememberCheckBox?.isChecked ?: false
            binding?.rememberCheckBox?.isChecked = !isChecked
        }
        binding?.firstLinkText?.setDebouncedClickListener {
            val phone = binding?.passwordInput?.text.toString()
            // Accepts exactly 11 digits starting with 1: 13800000000 passes, while 1380000000 (ten
            // digits) and 23800000000 fail; a null binding turns into the text null, which fails
            // too.
            if (phone.isEmpty() || !Pattern.matches("^[1]\\d{10}\$", phone)) {
                ToastUtils.showShort("请正确输入手机号码")
                return@setDebouncedClickListener
            }
            // The send link shows the countdown itself: it is disabled and greyed on start, shows
            // each tick value followed by S, then is re-enabled with the resend label and accent
            // colour at the end.
            countDownJob = startCountDown(
                this,
                countDown = 60,
                onCountDown = {
                    val spanUtils = SpanUtils.with(binding?.firstLinkText)
                    spanUtils.append("${it}S")
                    spanUtils.create()
                },
                onStart = {
                    binding?.firstLinkText?.isEnabled = false
                    binding?.firstLinkText?.setTextColor(ColorUtils.getColor(com.qf.guard.common.R.color.color_50333333))
                },
                onCompletion = {
                    binding?.firstLinkText?.isEnabled = true
                    binding?.firstLinkText?.setText("重新发送")
                    binding?.firstLinkText?.setTextColor(ColorUtils.getColor(com.qf.guard.common.R.color.color_694aff))
                }
            )
            // Requested once the countdown runs: a failure can come back at once, and
            // CaptchaResultObserver then stops this countdown
            userRequester.sendCode(phone)
        }
        binding?.secondLinkText?.setDebouncedClickListener {
            val isChecked = binding?.rememberCheckBox?.isChecked ?: false
            // Checks run agreement, then phone, then code; the first failure shows a toast and
            // returns, so login is only requested when all pass.
            if (!isChecked) {
                ToastUtils.showShort("请先勾选同意隐私政策和服务协议")
                return@setDebouncedClickListener
            }
            val phone = binding?.passwordInput?.text.toString()
            if (phone.isEmpty() || !Pattern.matches("^[1]\\d{10}\$", phone)) {
                ToastUtils.showShort("请正确输入手机号码")
                return@setDebouncedClickListener
            }
            val code = binding?.accountInput?.text.toString()
            // isBlank also rejects a code of only spaces; the phone needs no such check because
            // the regex admits digits only.
            if (code.isBlank()) {
                ToastUtils.showShort("请输入验证码")
                return@setDebouncedClickListener
            }
            userRequester.login(phone, code)
        }
    }

    override fun initObservers() {
        val captchaResult = userRequester.captchaResult
        // Fall back to the fragment itself when its view has not been created yet
        val captchaOwner: LifecycleOwner = try {
            viewLifecycleOwner
        } catch (e: IllegalStateException) {
            this
        }
        captchaResult.observe(captchaOwner, CaptchaResultObserver(this))
        val loginResult = userRequester.loginResult
        val loginOwner: LifecycleOwner = try {
            viewLifecycleOwner
        } catch (e: IllegalStateException) {
            this
        }
        loginResult.observe(loginOwner, ResultObserver(this, 1))
    }

    override fun initAgreementText() {
        val spanUtils = SpanUtils.with(binding?.submitText)
        spanUtils.append("已阅读并同意")
        // setClickSpan applies to the segment appended just before it, so only the bracketed
        // titles are clickable, not the joining words.
        spanUtils.append("《隐私政策》").setClickSpan(PrivacyPolicySpan())
        spanUtils.append("和").append("《服务协议》").setClickSpan(ServiceAgreementSpan())
        spanUtils.create()
    }

    /**
     * Nested rather than inner, so the span keeps no reference to the fragment; a tap opens
     * WebActivity with the title and page address.
     */
    class ServiceAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            WebActivity.start(
                "服务协议",
                "http://site.example:8088/static/server/com.qf.lag.parent.html"
            )
        }

        /**
         * Only the colour is set and super is not called, so the default ClickableSpan underline
         * is never applied.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.setColor(ColorUtils.getColor(com.qf.guard.common.R.color.color_078bff))
        }
    }

    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            WebActivity.start(
                "隐私政策",
                "http://site.example:8088/static/private/com.qf.lag.parent.html"
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.setColor(ColorUtils.getColor(com.qf.guard.common.R.color.color_078bff))
        }
    }
}
