// Stand-in: the sign-in SDK's use cases behind the web (sloth) screens' login, pin, update and e-mail requests, not in the tree; constructor + execute only, each failing: there is no sign-in service here.
package com.yandex.passport.internal.usecase.ui

import com.yandex.passport.internal.entities.Uid

private fun noService(): Result<Any?> = Result.failure(IllegalStateException("No sign-in service"))

/** Stand-in: signs in by a web login request. */
class UiLoginUseCase {
    suspend fun execute(request: UiLoginRequest): Result<Any?> = noService()
}

/** Stand-in: UiLoginUseCase's request. */
class UiLoginRequest(val uid: Uid, val token: String)

/** Stand-in: signs in by a token (pin). */
class PinUseCase {
    suspend fun execute(params: UrlUidParams): Result<Any?> = noService()
}

/** Stand-in: registers an account from the auth-SDK web screen. */
class UpdateUseCase {
    suspend fun execute(params: AuthorizeUiParams): Result<Any?> = noService()
}

/** Stand-in: confirms an account from the auth-SDK web screen. */
class EmailUseCase {
    suspend fun execute(params: AuthorizeUiParams): Result<Any?> = noService()
}
