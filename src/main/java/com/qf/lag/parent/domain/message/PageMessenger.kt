package com.qf.lag.parent.domain.message

import com.kunminx.architecture.domain.dispatch.MviDispatcher
import com.kunminx.architecture.domain.message.MutableResult

import page.PageMessage

class PageMessenger : MviDispatcher<PageMessage>() {
    override fun input(message: PageMessage) {
        message as PageMessage       //把基类消息对象转换为子类消息对象

        // Every entry passed to this callback has all observers removed.
        resultQueue.init(10) { removed ->
            observers.values.forEach { removed.removeObserver(it) }
        }
        // Entries are matched by object identity, so an equal but distinct message gets its own
        // entry.
        var isDispatched = false
        for (r in resultQueue) {
            if (System.identityHashCode(r.value) == System.identityHashCode(message)) {
                isDispatched = true
                break
            }
        }
        if (!isDispatched) {
            val event = MutableResult(message)
            // 先为新消息注册已有的观察者，再放入队列
            observers.forEach { (key, value) ->
                event.observe(viewLifecycleOwners[key]!!, value)
            }
            resultQueue.add(event)
        }

        // This searches again so that both an existing entry and one just added are found.
        var result: MutableResult<PageMessage>? = null
        for (r in resultQueue) {
            if (System.identityHashCode(r.value) == System.identityHashCode(message)) {
                result = r
                break
            }
        }

        // 没有 PowerManager 或屏幕处于交互状态时才发送
        if (powerManager?.isInteractive != false && result != null) {
            result.value = message
        }
    }
}
