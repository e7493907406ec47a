/*
 * Starts third-party SDKs from the companion functions, with channel and key values read from
 * CommonConfig. initUm and initHwCrash hand their work to the private start, which runs it on a
 * new thread in the main process and inline in other processes. initHwAnalytics always runs on the
 * caller's thread. Each function calls its optional block after its own setup, except that
 * initHwCrash returns without calling it while the privacy flag is set.
 */
package com.qf.guard.common.utils

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ProcessUtils
import com.huawei.agconnect.AGConnectInstance
import com.huawei.agconnect.common.network.AccessNetworkManager
import com.huawei.hms.analytics.HiAnalytics
import com.qf.guard.common.config.CommonConfig
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import kotlin.concurrent.thread

class SDKUtils private constructor() {
    companion object {
        val instance = SDKUtils()

        /**
         * Throws if umAppKey is not configured. Page collection mode is set only on
         * full init, not on preInit.
         */
        fun initUm(isPreInit: Boolean = false, logEnabled: Boolean = false, block: () -> Unit = {}) = instance.start {
            //友盟初始化
            UMConfigure.setLogEnabled(logEnabled)
            if (isPreInit) {
                // preInit takes only the context, key and channel, while the full init below adds
                // the phone device type and a null push secret.
                UMConfigure.preInit(
                    Utils.getApp(),
                    CommonConfig.umAppKey,
                    CommonConfig.channel
                )
            } else {
                UMConfigure.init(
                    Utils.getApp(),
                    CommonConfig.umAppKey,
                    CommonConfig.channel,
                    UMConfigure.DEVICE_TYPE_PHONE,
                    null
                )
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            }
            // Runs on the same thread as the Umeng setup above, so block runs only after those
            // calls have returned.
            block.invoke()
        }

        /**华為统计*/
        fun initHwAnalytics(block: () -> Unit = {}) {
            //调用方法开启数据统计
            HiAnalytics.getInstance(Utils.getApp()).setChannel(CommonConfig.channel)
            //***开启数据上报能力***
            AccessNetworkManager.getInstance()
                .setAccessNetwork(true)
            block.invoke()
        }

        /**华为 Crash*/
        fun initHwCrash(block: () -> Unit = {}) = instance.start {
            // The default of true means a missing SHOW_PRIVACY entry also skips setup, so
            // AppGallery Connect starts only once that flag has been stored as false.
            if (SPUtils.getInstance().getBoolean("SHOW_PRIVACY", true)) {
                return@start
            }
            // Initialises only when getInstance returns null, so repeated calls do not initialise
            // it a second time.
            if (AGConnectInstance.getInstance() == null) {
                //初始化 AppGallery Connect
                AGConnectInstance.initialize(Utils.getApp())
            }
            block.invoke()
        }
    }

    /**
     * In the main process this returns before block finishes. Otherwise block
     * has finished when it returns.
     */
    private fun start(block: () -> Unit) {
        //主进程中在子线程执行，其他进程直接执行
        if (ProcessUtils.isMainProcess()) {
            thread {
                block.invoke()
            }
        } else {
            block.invoke()
        }
    }
}
