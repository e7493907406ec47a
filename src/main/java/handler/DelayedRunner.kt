package handler

/**
 * Delayed runs on the main looper, each implementer its own queue: removeCallbacks drops only its
 * own pending runs.
 */
interface DelayedRunner {
    fun runDelayed(runnable: Runnable, delayMillis: Long) {
        FlyLoopHandler.runDelayed(this, runnable, delayMillis)
    }

    fun removeCallbacks() {
        FlyLoopHandler.removeCallbacks(this)
    }
}
