/*
 * Delivers page messages through one MutableResult per distinct message object held in
 * resultQueue. For each message, input looks for it by identity. If it is absent, input wraps it,
 * subscribes every stored observer under the lifecycle owner stored with the same key, and queues
 * it. Input then finds the entry again and sets its value, unless a PowerManager reports the
 * screen as not interactive.
 */
package com.qf.lag.parent.domain.message

import com.kunminx.architecture.domain.dispatch.MviDispatcher
import com.kunminx.architecture.domain.message.MutableResult

import page.PageMessage

class PageMessenger : MviDispatcher<PageMessage>() {
    override fun input(message: PageMessage) {
        // Every entry passed to this callback has all observers removed.
        resultQueue.init(10) { removed ->
            observers.values.forEach { removed.removeObserver(it) }
        }
        var isQueued = false
        for (entry in resultQueue) {
            // Matching uses identity hash codes, not equals, so an equal but separate message
            // object gets its own entry.
            if (System.identityHashCode(entry.value) == System.identityHashCode(message)) {
                isQueued = true
                break
            }
        }
        if (!isQueued) {
            val newEntry = MutableResult(message)
            // 先为新消息注册已有的观察者，再放入队列
            observers.forEach { (key, value) ->
                newEntry.observe(viewLifecycleOwners[key]!!, value)
            }
            resultQueue.add(newEntry)
        }

        // The second lookup returns either the existing entry or the one just added.
        var result: MutableResult<PageMessage>? = null
        for (entry in resultQueue) {
            if (System.identityHashCode(entry.value) == System.identityHashCode(message)) {
                result = entry
                break
            }
        }

        // 没有 PowerManager 或屏幕处于交互状态时才发送
        if (powerManager?.isInteractive != false && result != null) {
            result.value = message
        }
    }
}
