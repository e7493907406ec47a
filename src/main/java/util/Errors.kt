package util

import rxhttp.wrapper.exception.HttpStatusCodeException

/** The HTTP status of a failed response, else -1. */
fun errorCode(e: Throwable): Int = if (e is HttpStatusCodeException) e.statusCode else -1

/** The throwable's message. */
fun errorMessage(e: Throwable): String = e.message ?: e.toString()
