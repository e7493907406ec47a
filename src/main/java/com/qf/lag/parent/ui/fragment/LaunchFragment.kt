/*
 * Launch screen that shows a privacy dialog on first launch and then goes to mainFragment. The
 * "SHOW_PRIVACY" preference picks the path. On the first launch, the dialog's listener clears the
 * flag and continues with no delay. On later launches the screen continues after 800 ms. Both
 * paths start the analytics SDKs before navigating.
 */
package com.qf.lag.parent.ui.fragment

import coil.load
import com.blankj.utilcode.util.SPStaticUtils
import com.gyf.immersionbar.ImmersionBar
import com.qf.guard.common.base.BaseDialogFragment
import com.qf.guard.common.base.BaseFragment
import com.qf.guard.common.utils.SDKUtils
import com.qf.lag.parent.R
import com.qf.lag.parent.databinding.FragmentLaunchBinding
import com.qf.lag.parent.utils.PrivacyDialogConfig
import com.welsalix.fly.navigation.navController
import com.welsalix.fly.navigation.start
import com.welsalix.fly.viewbinding.bind.FragmentViewBinding
import handler.FlyLoopHandler
import com.welsalix.fly.navigation.R as NavR

/**
 * Description: 应用启动/引导页
 */
class LaunchFragment : BaseFragment() {

    private val binding by FragmentViewBinding(FragmentLaunchBinding::class.java, this)

    override fun getLayoutId(): Int = R.layout.fragment_launch

    override fun configImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarDarkFont(true)
    }

    override fun initView() {
        binding?.firstImage?.load(R.drawable.shape_launch_bg_progress)
        binding?.secondImage?.load(R.mipmap.launch_1_2)
        // A missing key reads as true, so a fresh install takes the dialog path.
        val isFirstLaunch = SPStaticUtils.getBoolean("SHOW_PRIVACY", true)
        if (!isFirstLaunch) {
            goMainWithDelay(skipDelay = false)
        } else {
            // The flag is stored as false only when this listener runs, so the dialog appears
            // again on every launch until it does.
            val listener = {
                SPStaticUtils.put("SHOW_PRIVACY", false)
                goMainWithDelay(skipDelay = true)
            }
            BaseDialogFragment().apply {
                attachListener(this@LaunchFragment.context, PrivacyDialogConfig(listener))
            }.showDialog()
        }
    }

    /**
     * SDK setup happens here rather than in initView, so on the first launch analytics start only
     * after the privacy listener fires.
     */
    fun goMainWithDelay(skipDelay: Boolean) {
        SDKUtils.initUm()
        SDKUtils.initHwAnalytics()
        // skipDelay true gives a 0 ms delay, and false gives 800 ms.
        FlyLoopHandler.postDelayed(this, { goMain() }, if (skipDelay) 0L else 800L)
    }

    private fun goMain() {
        // Uses the navigation library's default enter, exit and pop animations.
        navController.start(R.id.mainFragment) {
            anim {
                enter = NavR.anim.nav_default_enter
                exit = NavR.anim.nav_default_exit
                popEnter = NavR.anim.nav_default_pop_enter
                popExit = NavR.anim.nav_default_pop_exit
            }
        }
    }
}
