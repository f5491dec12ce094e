package com.yandex.passport.data.network.core

import com.yandex.passport.common.network.NetworkResult

/** Result mapping shared by the requests that take no special errors. */
object ResponseUtils {
    /** The parsed value of a success; a failure throws as DefaultResultMapper throws it. */
    @JvmStatic
    fun unwrap(response: NetworkResult): Any? = DefaultResultMapper().execute(null, response)
}
