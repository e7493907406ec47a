package observer

import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.qf.guard.common.net.Response
import com.qf.lag.parent.R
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
        fragment.view?.findViewById<TextView>(R.id.text_first_link)?.apply {
            isEnabled = true
            text = "获取验证码"
            setTextColor(ColorUtils.getColor(com.qf.guard.common.R.color.color_694aff))
        }
    }
}
