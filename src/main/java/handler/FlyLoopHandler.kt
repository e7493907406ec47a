package handler

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Delayed runs on the main looper.
 */
object FlyLoopHandler {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Runs block after delayMillis; dropped when owner is destroyed first.
     */
    fun postDelayed(owner: LifecycleOwner, block: () -> Unit, delayMillis: Long): Boolean {
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                handler.removeCallbacksAndMessages(this)
            }
        }
        owner.lifecycle.addObserver(observer)
        return handler.postAtTime({
            owner.lifecycle.removeObserver(observer)
            block()
        }, observer, SystemClock.uptimeMillis() + delayMillis)
    }

    /**
     * Runs runnable after delayMillis under token, so removeCallbacks(token) drops it.
     */
    fun runDelayed(token: Any, runnable: Runnable, delayMillis: Long): Boolean {
        return handler.postAtTime(runnable, token, SystemClock.uptimeMillis() + delayMillis)
    }

    fun removeCallbacks(token: Any) {
        handler.removeCallbacksAndMessages(token)
    }
}
