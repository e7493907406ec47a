// Stands in for RxHttp's coroutine extensions (RxHttp is not served): toAwait and toFlow on a request.
package rxhttp

import http.HttpRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.parse.Parser

fun <T> HttpRequest.toAwait(parser: Parser<T>): Await<T> = AwaitImpl(this, parser)

fun <T> HttpRequest.toFlow(parser: Parser<T>): Flow<T> = flow { emit(toAwait(parser).await()) }
