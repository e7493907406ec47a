package com.qf.lag.parent

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper.getMainLooper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import backend.StandInServer
import com.qf.lag.parent.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command (README): starts the stand-in server and the app under Robolectric against it,
 * lets the first screen settle and writes a PNG of what the screen shows. Not part of the tests
 * (surefire does not pick this name up); run through exec-maven-plugin's `start` execution.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val server = StandInServer.start(0)
        System.setProperty("backend.url", "http://127.0.0.1:${server.port()}")
        println("Stand-in server on port ${server.port()}")
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // virtual time for the screen's delays, real time for the requests' answers
            repeat(60) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            val file = File("target/start-app.png").absoluteFile
            file.parentFile.mkdirs()
            file.outputStream().use { screenshot(activity.window.decorView.rootView).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot of the first screen: $file")
        } finally {
            server.stop()
        }
    }

    /** The activity's window, with the windows shown over it (dialogs) drawn on top where they sit. */
    private fun screenshot(root: View): Bitmap {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        for (window in windowRoots()) {
            if (window === root || !window.isShown) continue
            val params = window.layoutParams as? WindowManager.LayoutParams ?: continue
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val frame = Rect()
            Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, root.width, root.height), frame)
            canvas.save()
            canvas.translate(frame.left.toFloat(), frame.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    @Suppress("UNCHECKED_CAST")
    private fun windowRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        return ArrayList(views as List<View>)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
