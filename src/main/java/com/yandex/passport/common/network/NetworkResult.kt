package com.yandex.passport.common.network

/**
 * What a backend call came back with: the parsed response (NetworkSuccess.value) or the parsed
 * error body (NetworkFailure.error). A request's RequestFactory builds it from the HTTP response and
 * its RequestExecutor turns it into the call's result or exception.
 */
sealed class NetworkResult

class NetworkSuccess(@JvmField val value: Any?) : NetworkResult() {
    override fun toString(): String = "NetworkSuccess(value=$value)"
}

class NetworkFailure(@JvmField val error: Any?) : NetworkResult() {
    override fun toString(): String = "NetworkFailure(error=$error)"
}
