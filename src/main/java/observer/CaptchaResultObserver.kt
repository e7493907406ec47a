package observer

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.qf.guard.common.net.Response
import com.qf.lag.parent.ui.fragment.LoginFragment

/**
 * The code request's result on the login screen: a failure toasts its message, stops the
 * countdown and gives the send button back.
 */
class CaptchaResultObserver(private val fragment: LoginFragment) : Observer<Response<Any>> {
    override fun onChanged(value: Response<Any>) {
        if (value.isSuccessful) return
        ToastUtils.showShort(value.msg)
        fragment.countDownJob?.cancel()
        fragment.binding?.firstLinkText?.isEnabled = true
        fragment.binding?.firstLinkText?.setText("获取验证码")
        fragment.binding?.firstLinkText?.setTextColor(ColorUtils.getColor(2131034164))
    }
}
