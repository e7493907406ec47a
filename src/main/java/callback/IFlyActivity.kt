package callback

import android.app.Activity
import android.os.Bundle
import android.view.View

/**
 * The hooks of a fly activity. FlySupportActivityDelegate.initData calls them in order:
 * initParams, applyStatusBar, initView, initEvent, initListeners, initObservers, requestData.
 */
interface IFlyActivity {
    val intentExtras: Bundle?

    fun getLayoutId(): Int

    fun onCreateContentView(): View?

    fun initData()

    fun initParams()

    fun applyStatusBar()

    fun initView()

    fun initEvent()

    fun initListeners()

    fun initObservers()

    fun requestData()

    fun shouldInterceptBack(): Boolean

    fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean

    fun hideKeyboardFor(activity: Activity)
}
