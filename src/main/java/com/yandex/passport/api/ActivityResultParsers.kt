package com.yandex.passport.api

import android.app.Activity
import android.content.Intent
import com.yandex.passport.api.exception.LoginFailedException
import com.yandex.passport.common.util.PassportUtils

/** Reads what a sign-in screen returned to the host (its result code and extras). */
object ActivityResultParsers {
    /**
     * A sign-in's result: RESULT_OK with the signed-in uid, action and additional-action response in
     * the extras gives LoggedIn (unreadable extras give the failure), RESULT_CANCELED gives Cancelled,
     * any other code the "exception" extra (or a login failure) as FailedWithException.
     */
    @JvmStatic
    fun parseLoginResult(intent: Intent?, resultCode: Int): LoginResult = when (resultCode) {
        Activity.RESULT_OK -> try {
            val result = with(PassportUtils) { intent?.extras.parseLoginResult() }
            LoggedIn(result.uid, null, result.loginAction, result.additionalActionResponse, null)
        } catch (e: Exception) {
            FailedWithException(e)
        }
        Activity.RESULT_CANCELED -> Cancelled
        else -> FailedWithException(failure(intent))
    }

    /**
     * The URL screen's result, as the default result dispatcher reads it: a kotlin.Result of the
     * sign-in it ended with (RESULT_OK: the signed-in uid, action and additional-action response
     * read from the extras), any other code a failed Result (the "exception" extra, a login failure
     * when there is none, or a cancellation).
     */
    @JvmStatic
    fun parseUriResult(intent: Intent?, resultCode: Int): Any = when (resultCode) {
        Activity.RESULT_OK -> runCatching { LoginSuccess(with(PassportUtils) { intent?.extras.parseLoginResult() }) }
        Activity.RESULT_CANCELED -> Result.failure<LoginSuccess>(LoginFailedException("Cancelled", 0))
        else -> Result.failure<LoginSuccess>(failure(intent))
    }

    /** The delete-account screen's result (the router hands it on as a LogoutResult): done, cancelled or failed. */
    @JvmStatic
    fun parseDeleteAccountResult(intent: Intent?, resultCode: Int): LogoutResult = outcome(intent, resultCode)

    /** The log-out screen's result as a yes/no: RESULT_OK logged out, cancelled not, any other code its failure. */
    @JvmStatic
    fun parseLogoutResult(intent: Intent?, resultCode: Int): FlagResult = when (resultCode) {
        Activity.RESULT_OK -> FlagTrue
        Activity.RESULT_CANCELED -> FlagFalse
        else -> FlagError(failure(intent))
    }

    /** The user menu's result (an ActivityOutcome): done, cancelled or failed. */
    @JvmStatic
    fun parseUserMenuResult(intent: Intent?, resultCode: Int): ActivityOutcome = outcome(intent, resultCode)

    private fun outcome(intent: Intent?, resultCode: Int): ScreenOutcome = when (resultCode) {
        Activity.RESULT_OK -> ScreenOutcome.Done
        Activity.RESULT_CANCELED -> ScreenOutcome.Cancelled
        else -> ScreenOutcome.Failed(failure(intent))
    }

    /** The "exception" extra a failed screen returns, or a result-parsing failure. */
    private fun failure(intent: Intent?): Throwable =
        intent?.extras?.getSerializable("exception") as? Exception ?: LoginFailedException(6)
}

/** How an account screen with no payload ended (delete account, user menu). */
sealed class ScreenOutcome : LogoutResult, ActivityOutcome {
    data object Done : ScreenOutcome()
    data object Cancelled : ScreenOutcome()
    data class Failed(val throwable: Throwable) : ScreenOutcome()
}
