package com.yandex.passport.api

import android.os.Parcelable
import com.yandex.passport.internal.entities.Uid

/**
 * What a sign-in flow ends with: signed in, cancelled, forbidden, failed, or a URL to open instead.
 */
sealed interface LoginResult : ProviderResult

/** What a sign-in provider's screen hands back to the host's result routing (a LoginResult). */
interface ProviderResult

/**
 * Signed in as [uid]; [account] when the flow has it, how the user signed in, the web flow's
 * additional-action response and the confirmed phone number, when there are.
 */
data class LoggedIn(
    val uid: Uid,
    val account: Parcelable?,
    val loginAction: PassportLoginAction,
    val additionalActionResponse: String?,
    val phoneNumber: String?,
) : LoginResult

/** The user left the flow. */
data object Cancelled : LoginResult

/** The flow is not allowed for this app or account. */
data object Forbidden : LoginResult

/** The flow failed with [throwable]. */
data class FailedWithException(val throwable: Throwable) : LoginResult

/** The flow asks the app to open [url] for [purpose] instead. */
data class OpenUrl(val url: String, val purpose: String) : LoginResult
