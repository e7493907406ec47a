// Stands in for RxHttp's Await (RxHttp is not served): a request that is run when awaited.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
