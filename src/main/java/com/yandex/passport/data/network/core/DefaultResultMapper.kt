package com.yandex.passport.data.network.core

import com.yandex.passport.common.network.NetworkFailure
import com.yandex.passport.common.network.NetworkResult
import com.yandex.passport.common.network.NetworkSuccess
import com.yandex.passport.common.network.ResponseSerializerHolder

/**
 * The result mapper of requests that take no special errors: a success gives its parsed value, a
 * failure throws BackendErrorException with the error codes the backend named.
 */
class DefaultResultMapper : RequestExecutor {
    override fun execute(`object`: Any?, networkResult: NetworkResult?): Any? = when (networkResult) {
        is NetworkSuccess -> networkResult.value
        is NetworkFailure -> {
            val error = networkResult.error
            throw BackendErrorException(
                if (error is ResponseSerializerHolder) error.errors.map { it.name } + error.unknownErrors
                else listOf(error.toString())
            )
        }
        null -> throw IllegalStateException("No response to map")
    }
}

/** A backend call that came back with errors; [codes] are the backend's error codes. */
class BackendErrorException(@JvmField val codes: List<String>) : Exception("Backend errors: $codes")
