// Stands in for RxHttp's exception for a response whose HTTP status is not 2xx (RxHttp is not served).
package rxhttp.wrapper.exception

import java.io.IOException

class HttpStatusCodeException(val statusCode: Int, message: String) : IOException("$statusCode $message")
