package collector

import com.qf.guard.common.net.Response
import kotlinx.coroutines.flow.FlowCollector
import net.RequestCallback

/**
 * Hands each response of the flow to the callback's onResult.
 */
class CallbackCollector<T>(private val callback: RequestCallback<T>) : FlowCollector<Response<T>> {
    override suspend fun emit(value: Response<T>) {
        callback.onResult?.invoke(value)
    }
}
