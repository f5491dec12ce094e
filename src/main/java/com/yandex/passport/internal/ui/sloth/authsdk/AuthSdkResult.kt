package com.yandex.passport.internal.ui.sloth.authsdk

import com.yandex.passport.internal.entities.Uid

/**
 * How an auth-SDK sign-in screen ends, as CommonUtils2.toActivityResult hands it back to the caller:
 * cancelled, an account chosen (this one or another), a token issued, or a failure.
 */
sealed interface AuthSdkResult

object Cancelled : AuthSdkResult

data class AccountResult(val uid: Uid) : AuthSdkResult

data class OtherAccountResult(val uid: Uid) : AuthSdkResult

data class TokenResult(val token: String, val tokenType: String, val expiresIn: Long) : AuthSdkResult

data class FailedResult(val exception: Throwable) : AuthSdkResult
