package click

import android.os.SystemClock
import android.view.View

/**
 * Hands a click to block unless it comes within interval ms of the last one it handed on.
 */
class DebouncedClickListener(
    private val view: View,
    private val interval: Long,
    private val block: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return
        lastClickTime = now
        block(view)
    }
}

/**
 * Sets a click listener that ignores clicks within 1000 ms of the last one; replaces any listener
 * set before.
 */
fun View.setDebouncedClickListener(block: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(this, 1000L, block))
}
