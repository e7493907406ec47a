package com.qf.guard.common.kts

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import handler.DelayedRunner

class Refresher(owner: LifecycleOwner) : DefaultLifecycleObserver, DelayedRunner {

    private var pendingRefresh: Runnable? = null
    private var resumed = false

    companion object {
        /**
         * Runs [runnable] now and again every [delay] ms. With [deferUntilResumed] set and the
         * owner not resumed, the run is kept pending until the next resume.
         */
        @JvmStatic
        fun scheduleRefresh(
            deferUntilResumed: Boolean, refresher: Refresher,
            runnable: () -> Unit, delay: Long
        ) {
            // While not resumed, only the latest request is stored; onResume replays it.
            if (deferUntilResumed && !refresher.resumed) {
                refresher.pendingRefresh =
                    Runnable { scheduleRefresh(deferUntilResumed, refresher, runnable, delay) }
                return
            }

            refresher.pendingRefresh = null
            runnable()
            // Each run queues the next one, so the chain repeats until callbacks are removed.
            refresher.runDelayed(Runnable { scheduleRefresh(deferUntilResumed, refresher, runnable, delay) }, delay)
        }
    }

    init {
        //Fragment 的 lifecycle 是自己手动控制的，我们这里直接拿到 ViewLifecycleOwner
        //并观察，目的是在 ViewLifecycleOwner 生命周期变化的时候，拿到通知，然后我们手动
        //更新他们的标志位
        (try {
            (owner as? Fragment)?.viewLifecycleOwner ?: owner
        } catch (e: IllegalStateException) {
            // viewLifecycleOwner throws when the fragment has no view; fall back to observing the
            // owner itself, as for an owner that is no fragment.
            owner
        }).lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        Log.e("Refresher", "onResume")
        resumed = true
        // The replay sees resumed set, so it clears pendingRefresh and runs immediately.
        pendingRefresh?.run()
    }

    override fun onPause(owner: LifecycleOwner) {
        Log.e("Refresher", "onPause")
        resumed = false
    }

    /**
     * Drop queued and pending runs so nothing fires after destroy.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        removeCallbacks()
        pendingRefresh = null
    }

}
