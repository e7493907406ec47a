/*
 * Gives screen sizes in pixels, each worked out once on first read and then cached. The app width
 * comes from ScreenUtils; the other three read the window service's default display and give -1
 * when no window service is returned.
 */
package com.qf.guard.common.kts

import android.app.Service
import android.graphics.Point
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils

val appScreenWidth by lazy { ScreenUtils.getAppScreenWidth() }

val appScreenHeight by lazy {
    Utils.getApp().getSystemService(Service.WINDOW_SERVICE)
        ?.let { it as WindowManager }
        ?.let {
            val point = Point()
            // getSize reports the area open to the app, which can leave out system bars.
            it.defaultDisplay.getSize(point)
            point.y
        } ?: -1
}

val screenWidth by lazy {
    Utils.getApp().getSystemService(Service.WINDOW_SERVICE)
        ?.let { it as WindowManager }
        ?.let {
            val point = Point()
            // getRealSize reports the whole physical display, system bars included.
            it.defaultDisplay.getRealSize(point)
            point.x
        } ?: -1
}

val screenHeight by lazy {
    Utils.getApp().getSystemService(Service.WINDOW_SERVICE)
        ?.let { it as WindowManager }
        ?.let {
            val point = Point()
            it.defaultDisplay.getRealSize(point)
            point.y
        } ?: -1
}
