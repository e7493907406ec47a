/*
 * Sets up a base fragment that reapplies the ImmersionBar styling on every onResume, before
 * super.onResume runs. Subclasses adjust it through configImmersionBar, which runs last. Other
 * hooks are empty by default, and onPause and initParams are final.
 */
package com.qf.guard.common.base

import com.gyf.immersionbar.ImmersionBar
import com.qf.guard.common.R
import com.welsalix.fly.FlySupportFragment

/**
 * <pre>
 * desc   : 基类 [Fragment]
 * </pre>
 */
abstract class BaseFragment : FlySupportFragment() {

    /**
     * Because this is lazy, javaClass gives the concrete subclass name, computed once.
     */
    protected val fragmentTag: String by lazy { javaClass.simpleName }

    final override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        // This runs on each resume, so the bar styling is set again whenever the fragment comes
        // back.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            statusBarDarkFont(false)
            if (ImmersionBar.hasNavigationBar(this@BaseFragment)) {
                // 修改虚拟按键背景颜色
                navigationBarColor(R.color.white)
                navigationBarDarkIcon(true)
            }
            configImmersionBar(this)
        }.init()
        super.onResume()
    }

    override fun initView() {
    }

    override fun initEvent() {
    }

    override fun initListeners() {
    }

    final override fun initParams() {
    }

    override fun initObservers() {
    }

    protected open fun configImmersionBar(immersionBar: ImmersionBar) {

    }

    override fun observeData() {
    }
}
