package com.qf.lag.parent.ui

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.SPStaticUtils
import com.qf.lag.parent.R
import com.qf.lag.parent.ui.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Launches the app and waits out the launch screen (800 ms) and the first requests. */
fun launchMain(): MainActivity {
    // the privacy policy was agreed on an earlier launch
    SPStaticUtils.put("SHOW_PRIVACY", false)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    settle(1000)
    return activity
}

fun settle(ms: Long) {
    val looper = shadowOf(getMainLooper())
    repeat((ms / 50).toInt()) {
        looper.idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

fun destination(activity: MainActivity) =
    (activity.supportFragmentManager.findFragmentById(R.id.main_fragment_host) as NavHostFragment)
        .navController.currentDestination?.id

fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

fun tap(activity: MainActivity, id: Int) {
    activity.findViewById<View>(id).performClick()
    shadowOf(getMainLooper()).idle()
}

fun back(activity: MainActivity) {
    @Suppress("DEPRECATION")
    activity.onBackPressed()
    shadowOf(getMainLooper()).idle()
}

/** A view of the dialog shown last (dialogs draw in windows of their own). */
fun <T : View> dialogView(id: Int): T = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id)

fun tapInDialog(id: Int) {
    dialogView<View>(id).performClick()
    shadowOf(getMainLooper()).idle()
}
