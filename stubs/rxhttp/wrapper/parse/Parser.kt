// Stands in for RxHttp's parser interface (RxHttp is not served): turns an OkHttp response into T.
package rxhttp.wrapper.parse

interface Parser<T> {
    fun onParse(response: okhttp3.Response): T
}
