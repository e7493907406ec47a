package com.qf.guard.common.config

import com.blankj.utilcode.util.a0_2
import com.blankj.utilcode.util.g_2
import com.blankj.utilcode.util.w_2

object CommonConfig {

    val downloadParentUrl = lazy { "http://apps.example/com.qf.lag.parent_v1.0.2.apk" }
    val downloadChildUrl = lazy { "http://apps.example/com.qf.lag.child_v1.0.2.apk" }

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
        // This is a double-checked read under a class lock. A stored KEY_UDID wins and is cached
        // in g_2.a; otherwise g_2.a() is returned.
        if (g_2.a == null) {
            synchronized(g_2::class.java) {
                if (g_2.a == null) {
                    val string = a0_2.b().a.getString("KEY_UDID", null)
                    if (string != null) {
                        g_2.a = string
                        return@lazy g_2.a
                    }
                    return@lazy g_2.a()
                }
            }
        }
        g_2.a
    }

    //包名
    val packageName = lazy { w_2.a().packageName }

    //缓存文件夹
    val cachePath = lazy {
        val ex = w_2.a().getExternalFilesDir(null)
        // This prefers the external files dir, which is null when external storage is unavailable.
        // It then falls back to the internal cache dir.
        ex?.path ?: w_2.a().cacheDir.path ?: ""
    }
}
