package com.qf.guard.common.config

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils

object CommonConfig {

    val downloadParentUrl = lazy { "https://apps.example/com.qf.lag.parent_v1.0.2.apk" }
    val downloadChildUrl = lazy { "https://apps.example/com.qf.lag.child_v1.0.2.apk" }

    //渠道号
    val channel by lazyConfiguration<String>("CHANNEL")

    //友盟 Key
    val umAppKey by lazyConfiguration<String>("UM_APP_KEY")

    //子端 BID
    val childBid by lazyConfiguration<String>("CHILD_BID")

    //家长端 BID
    val parentBid by lazyConfiguration<String>("PARENT_BID")

    //唯一标识
    val deviceId = lazy {
        // A stored KEY_UDID wins; otherwise a new one is made and stored.
        DeviceUtils.getUniqueDeviceId()
    }

    //包名
    val packageName = lazy { Utils.getApp().packageName }

    //缓存文件夹
    val cachePath = lazy {
        val externalFilesDir = Utils.getApp().getExternalFilesDir(null)
        // This prefers the external files dir, which is null when external storage is unavailable.
        // It then falls back to the internal cache dir.
        externalFilesDir?.path ?: Utils.getApp().cacheDir.path ?: ""
    }
}
