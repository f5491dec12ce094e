// Stand-in: the sign-in SDK's UiUseCase (use case: an account's web cookies for a token), not in the tree; execute only, failing: there is no sign-in service here.
package com.yandex.passport.internal.usecase.ui

import com.yandex.passport.internal.entities.Uid

open class UiUseCase(a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?) {
    suspend fun execute(request: UiRequest): Result<UiCookies> = Result.failure(IllegalStateException("No sign-in service"))
}

/** Stand-in: UiUseCase's request: the account and the token to exchange for its web cookies. */
class UiRequest(val uid: Uid, val token: String)

/** Stand-in: UiUseCase's answer: the account's web cookies. */
class UiCookies(val value: List<String>)
