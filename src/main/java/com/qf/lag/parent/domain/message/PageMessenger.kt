package com.qf.lag.parent.domain.message

import com.kunminx.architecture.domain.dispatch.MviDispatcher
import com.kunminx.architecture.domain.message.MutableResult

import base.BaseMessage
import page.PageMessage

class PageMessenger : MviDispatcher<PageMessage>() {
    override fun b(message: BaseMessage) {
        message as PageMessage       //把基类消息对象转换为子类消息对象

        // Every entry passed to this callback has all observers from c removed.
        d.init(10) { removed ->
            c.values.forEach { removed.removeObserver(it) }
        }
        // Entries are matched by object identity, so an equal but distinct message gets its own
        // entry.
        var isDispatched = false
        for (r in d) {
            if (System.identityHashCode(r.value) == System.identityHashCode(message)) {
                isDispatched = true
                break
            }
        }
        if (!isDispatched) {
            val event = MutableResult(message)
            // 先为新消息注册已有的观察者，再放入队列
            c.forEach { (key, value) ->
                event.observe(a[key], value)
            }
            d.add(event)
        }

        // This searches again so that both an existing entry and one just added are found.
        var result: MutableResult<PageMessage>? = null
        for (r in d) {
            if (System.identityHashCode(r.value) == System.identityHashCode(message)) {
                result = r
                break
            }
        }

        // 没有 PowerManager 或屏幕处于交互状态时才发送
        if (e?.isInteractive != false && result != null) {
            result.value = message
        }
    }
}
