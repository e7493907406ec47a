/*
 * Sets up a base activity that rescales resources by orientation, styles the status and navigation
 * bars through ImmersionBar, and forwards activity results to one optional listener. Several
 * lifecycle hooks are final and empty, so subclasses cannot add work there. Subclasses change bar
 * styling only through configImmersionBar.
 */
package com.qf.guard.common.base

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.qf.guard.common.R
import com.welsalix.fly.FlySupportActivity

/**
 * <pre>
 * desc   : 基类 [Activity]
 * </pre>
 */
abstract class BaseActivity : FlySupportActivity() {

    /**
     * Only one listener is kept: setting it replaces the previous one, and null means results only
     * reach super.
     */
    var activityResultListener: ((requestCode: Int, resultCode: Int, data: Intent?) -> Unit)? = null

    /**
     * This runs on every getResources call, so scaling follows the orientation read from
     * Utils.getApp().
     * Portrait scales width over 375 and landscape scales height over 812. For example, a
     * 1080-px-wide portrait screen passes 1080 * 72 / 375 = 207.36.
     */
    final override fun getResources(): Resources {
        val resources = super.getResources()

        if (Utils.getApp().resources.configuration.orientation ==
            Configuration.ORIENTATION_PORTRAIT
        ) {
            //竖屏
            AdaptScreenUtils.adaptWidth(resources, 375)
        } else {
            //横屏
            AdaptScreenUtils.adaptHeight(resources, 812)
        }
        return resources
    }

    override fun initView() {
    }

    override fun initEvent() {
    }

    override fun initParams() {
    }

    final override fun initListeners() {
    }

    final override fun applyStatusBar() {
        //沉浸式初始化
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            statusBarDarkFont(false)
            // Navigation bar color and icons are set only when the device reports a navigation
            // bar.
            if (ImmersionBar.hasNavigationBar(this@BaseActivity)) {
                // 修改虚拟按键背景颜色
                navigationBarColor(R.color.white)
                navigationBarDarkIcon(true)
            }
            // This runs after the defaults above and before init(), so any subclass setting
            // overrides them.
            configImmersionBar(this)
        }.init()
    }

    final override fun initObservers() {
    }

    final override fun requestData() {
    }

    protected open fun configImmersionBar(immersionBar: ImmersionBar) {

    }

    /**
     * This is final, so subclasses get results only through activityResultListener, which is
     * invoked after super has handled the result.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResultListener?.invoke(requestCode, resultCode, data)
    }
}
