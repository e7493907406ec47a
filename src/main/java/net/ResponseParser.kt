package net

import com.google.gson.reflect.TypeToken
import com.qf.guard.common.kts.gson
import com.qf.guard.common.net.Response
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.ParameterizedType

/**
 * Parses the body `{"code":..,"msg":..,"data":..}` into a [Response] of the T its subclass names.
 * A non-2xx status or a malformed body throws; a code other than 0 does not (see isSuccessful).
 */
abstract class ResponseParser<T> : Parser<Response<T>> {

    private val type = TypeToken.getParameterized(
        Response::class.java,
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    ).type

    override fun onParse(response: okhttp3.Response): Response<T> {
        if (!response.isSuccessful) throw HttpStatusCodeException(response.code, response.message)
        val body = response.body!!.string()
        return gson.fromJson<Response<T>>(body, type)
            ?: throw IllegalStateException("empty response body")
    }
}
