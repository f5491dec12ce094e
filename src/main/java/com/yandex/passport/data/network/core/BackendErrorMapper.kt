package com.yandex.passport.data.network.core

import com.yandex.passport.common.network.BackendError

/** The backend error's exception, under the name PassportUtils.toMasterToken throws it by. */
object BackendErrorMapper {
    /** Throws the exception [error] stands for (PassportUtils.throwBackendError). */
    @JvmStatic
    fun throwError(error: BackendError): Nothing = PassportUtils.throwBackendError(error)
}
