// Stands in for RxHttp's AwaitImpl (RxHttp is not served): runs the request on Dispatchers.IO
// through OkHttp and hands the response to the parser.
package rxhttp.wrapper.coroutines

import http.HttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.parse.Parser

class AwaitImpl<T>(private val request: HttpRequest, private val parser: Parser<T>) : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        request.execute().use { parser.onParse(it) }
    }
}
