/*
 * Brackets attachBaseContext and onCreate with AppGallery Connect APM begin and end calls. Between
 * them, onCreate fills ConfigStore with the channel, Umeng key and the child and parent package
 * ids, then starts Umeng pre-initialisation and Huawei crash setup.
 */
package com.qf.lag.parent

import android.content.Context
import com.huawei.agconnect.apms.instrument.AppInstrumentation
import com.huawei.agconnect.apms.instrument.Instrumented
import com.qf.guard.common.utils.SDKUtils
import com.welsalix.fly.FlySupportApplication
import config.ConfigStore

@Instrumented
class MyApp : FlySupportApplication() {

    override fun attachBaseContext(base: Context) {
        AppInstrumentation.attachBaseContextBegin(base)
        super.attachBaseContext(base)
        AppInstrumentation.attachBaseContextEnd()
    }

    override fun onCreate() {
        AppInstrumentation.applicationCreateBegin(applicationContext)
        super.onCreate()
        // Config values are written before the SDK calls below, which in the main process keep
        // running on background threads after onCreate returns.
        injectBuildConfig()
        //友盟预初始化
        SDKUtils.initUm(true, false)
        //华为Crash分析
        SDKUtils.initHwCrash()
        AppInstrumentation.applicationCreateEnd()
    }

    /**
     * 注入配置
     */
    private fun injectBuildConfig() {
        val configs = ConfigStore.configs
        configs["CHANNEL"] = "huawei"
        configs["UM_APP_KEY"] = "YOUR_UM_APP_KEY"
        configs["CHILD_BID"] = "com.qf.lag.child"
        configs["PARENT_BID"] = "com.qf.lag.parent"
        // CONFIG_READY is written last, after the other keys are in place.
        configs["CONFIG_READY"] = true
    }
}
