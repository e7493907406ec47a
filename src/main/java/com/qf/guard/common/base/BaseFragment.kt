package com.qf.guard.common.base

import com.google.gson.internal.c_2
import com.gyf.immersionbar.g_2
import com.gyf.immersionbar.m_2
import com.qf.guard.common.R
import com.welsalix.fly.FlySupportFragment

/**
 * <pre>
 * desc   : 基类 [Fragment]
 * </pre>
 */
abstract class BaseFragment : FlySupportFragment() {

    protected val fragmentTagLazy: Lazy<String> = lazy { javaClass.simpleName }

    /**
     * This is read during construction, so the lazy is initialised at once with the runtime
     * subclass name.
     */
    protected val fragmentTag: String = fragmentTagLazy.value

    final override fun onPause() {
        super.onPause()
    }

    /**
     * Bars are configured before super.onResume. configImmersionBar runs last so subclasses can
     * override the defaults.
     */
    override fun onResume() {
        m_2.a_2.a.b(this).apply {
            l(R.color.transparent)
            m(false)
            if (c_2.o(this@BaseFragment)) {
                // 修改虚拟按键背景颜色
                g(R.color.white)
                h()
            }
            configImmersionBar(this)
        }.e()
        super.onResume()
    }

    override fun h() {
    }

    override fun p() {
    }

    override fun s() {
    }

    final override fun c() {
    }

    override fun k() {
    }

    protected open fun configImmersionBar(immersionBar: g_2) {

    }

    override fun i() {
    }
}
