package com.yandex.passport.api

import android.content.Intent
import com.yandex.passport.internal.entities.JwtToken

/**
 * Reads the result of the turbo app's sign-in screen (RouterIntentContract type 6, on RESULT_OK):
 * the JWT issued for the turbo app, kept in the result's extras under "jwt_token" (the key is
 * given nowhere: plain).
 */
object TurboAppAuthResultParser {
    @JvmStatic
    fun parse(intent: Intent): JwtToken {
        @Suppress("DEPRECATION")
        return intent.extras?.getParcelable<JwtToken>("jwt_token")
            ?: throw IllegalStateException("Internal error: Required response data is missing: jwt_token")
    }
}
