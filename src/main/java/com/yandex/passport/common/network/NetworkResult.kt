package com.yandex.passport.common.network

/**
 * What a backend call came back with: the parsed response (NetworkSuccess.value) or the parsed
 * error body (NetworkFailure.error). A request's RequestFactory builds it from the HTTP response and
 * its RequestExecutor turns it into the call's result or exception.
 */
sealed class NetworkResult {
    companion object {
        /** The serializer of an answer whose success body [success] reads and error body [error] reads. */
        @JvmStatic
        fun serializer(success: kotlinx.serialization.KSerializer<*>, error: kotlinx.serialization.KSerializer<*>):
            kotlinx.serialization.KSerializer<NetworkResult> = k_2(success, error)
    }
}

class NetworkSuccess(@JvmField val value: Any?) : NetworkResult() {
    /** [value] under the shrunk name the merged result mappers read. */
    val a: Any? get() = value

    /** [value] under the name the token mappers read (BackendResultSuccess.data). */
    val data: Any? get() = value

    override fun toString(): String = "NetworkSuccess(value=$value)"
}

class NetworkFailure(@JvmField val error: Any?) : NetworkResult() {
    /** [error] under the shrunk name the merged result mappers read. */
    val a: Any? get() = error

    override fun toString(): String = "NetworkFailure(error=$error)"
}
