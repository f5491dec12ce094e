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
        else -> FailedWithException(intent?.extras?.getSerializable("exception") as? Exception ?: LoginFailedException(6))
    }
}
