package com.qf.guard.common.base

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import com.blankj.utilcode.util.c_2
import com.blankj.utilcode.util.w_2
import com.gyf.immersionbar.a_2
import com.gyf.immersionbar.g_2
import com.gyf.immersionbar.m_2
import com.qf.guard.common.R
import com.welsalix.fly.FlySupportActivity

/**
 * <pre>
 * desc   : 基类 [Activity]
 * </pre>
 */
abstract class BaseActivity : FlySupportActivity() {

    var activityResultListener: ((requestCode: Int, resultCode: Int, data: Intent?) -> Unit)? = null

    /**
     * This runs on every getResources call, so scaling follows the orientation read from w_2.a().
     * Portrait scales width over 375 and landscape scales height over 812. For example, a
     * 1080-px-wide portrait screen passes 1080 * 72 / 375 = 207.36.
     */
    final override fun getResources(): Resources {
        val resources = super.getResources()

        if (w_2.a().resources.configuration.orientation ==
            Configuration.ORIENTATION_PORTRAIT
        ) {
            //竖屏
            c_2.a(
                resources,
                resources.displayMetrics.widthPixels * 72f / 375
            )
        } else {
            //横屏
            val heightPixels =
                resources.displayMetrics.heightPixels
            c_2.a(resources, heightPixels * 72f / 812)
        }
        return resources
    }

    override fun h() {
    }

    override fun p() {
    }

    override fun c() {
    }

    final override fun s() {
    }

    final override fun j() {
        //沉浸式初始化
        m_2.a_2.a.a(this).apply {
            l(R.color.transparent)
            m(false)
            if (a_2(this@BaseActivity).c) {
                // 修改虚拟按键背景颜色
                g(R.color.white)
                h()
            }
            // The subclass hook runs after the defaults, so its settings override the transparency
            // and navigation colour set above.
            configImmersionBar(this)
        }.e()
        v().d()
    }

    final override fun i() {
    }

    final override fun k() {
    }

    protected open fun configImmersionBar(immersionBar: g_2) {

    }

    /**
     * Super runs first, and the listener then sees every result regardless of request code.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResultListener?.invoke(requestCode, resultCode, data)
    }
}
