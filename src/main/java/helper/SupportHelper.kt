package helper

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils
import handler.FlyLoopHandler

object SupportHelper {
    /**
     * The framework's default status bar: transparent, the content drawn under it.
     */
    fun applyStatusBar(activity: Activity) {
        BarUtils.transparentStatusBar(activity)
    }

    /**
     * Runs runnable on the main thread after delayMillis, unless the activity is destroyed first.
     */
    fun postDelayed(activity: FragmentActivity, runnable: Runnable, delayMillis: Long): Boolean {
        return FlyLoopHandler.postDelayed(activity, { runnable.run() }, delayMillis)
    }
}
