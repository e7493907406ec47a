package page

import mvi.MviState

/**
 * A message between pages; 2 means the login state changed. PageMessenger matches messages by
 * identity, so each constant below is one instance.
 */
class PageMessage(@JvmField val code: Int) : MviState

val PAGE_REFRESH = PageMessage(1)
val PAGE_BIND_DEVICE_SUCCESS = PageMessage(3)
val PAGE_UNBIND_DEVICE_SUCCESS = PageMessage(4)
