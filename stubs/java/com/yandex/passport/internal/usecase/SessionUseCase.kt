// Stand-in: the sign-in SDK's SessionUseCase (use case: the web session of an account), not in the tree; execute/invoke only, each failing: there is no sign-in service here.
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.url.UrlHelper2
import com.yandex.passport.internal.entities.Uid
import java.util.Locale

open class SessionUseCase() {
    /** The constructor the DI component calls; it keeps nothing. */
    constructor(a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?) : this()

    suspend fun execute(params: SendRequest): Result<Any?> = Result.failure(IllegalStateException("No sign-in service"))

    suspend operator fun invoke(params: RedirectUrlParams): Result<UrlHelper2?> = Result.failure(IllegalStateException("No sign-in service"))
}

/** Stand-in: SessionUseCase's redirect request (an account's web session for a url, in a locale). */
class RedirectUrlParams(val uid: Uid, val locale: Locale, val url: String)
