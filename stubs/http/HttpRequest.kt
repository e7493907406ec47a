// Stands in for RxHttp's generated request class (RxHttp is not served): a form request on OkHttp
// with the fields (`add`) and the token header (`setToken`, header `token`) that the code sets.
// `postForm` sends a form post, `get` a GET with the fields as query parameters.
// Every host the code names (api.example, server.example, cs.example) is pointed at the server
// that the system property `backend.url` (else the environment variable BACKEND_URL) names.
package http

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class HttpRequest private constructor(private val method: String, private val url: String) {

    private val fields = LinkedHashMap<String, String>()
    private var token: String? = null

    fun add(key: String, value: Any?): HttpRequest = apply { if (value != null) fields[key] = value.toString() }

    fun setToken(token: String?): HttpRequest = apply { this.token = token }

    fun buildRequest(): Request {
        val builder = Request.Builder()
        if (method == "GET") {
            val httpUrl = url.toHttpUrl().newBuilder()
            fields.forEach { (key, value) -> httpUrl.addQueryParameter(key, value) }
            builder.url(httpUrl.build()).get()
        } else {
            val form = FormBody.Builder()
            fields.forEach { (key, value) -> form.add(key, value) }
            builder.url(url).post(form.build())
        }
        token?.let { builder.header("token", it) }
        return builder.build()
    }

    /** Runs the request on the calling thread. */
    fun execute(): Response = client.newCall(buildRequest()).execute()

    companion object {
        private val NAMED_HOSTS = setOf("api.example", "server.example", "cs.example")

        val client: OkHttpClient by lazy { OkHttpClient.Builder().addInterceptor(BackendHost).build() }

        @JvmStatic
        fun postForm(url: String) = HttpRequest("POST", url)

        @JvmStatic
        fun get(url: String) = HttpRequest("GET", url)
    }

    /** Rewrites scheme, host and port of requests to the named hosts, read at each request. */
    private object BackendHost : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            val backend = System.getProperty("backend.url") ?: System.getenv("BACKEND_URL")
            if (backend != null && request.url.host in NAMED_HOSTS) {
                val target = backend.toHttpUrl()
                val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
                request = request.newBuilder().url(url).build()
            }
            return chain.proceed(request)
        }
    }
}
