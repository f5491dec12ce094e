/*
 * Holds an auth track together with the callbacks for SMS authorization, registration, social auth
 * and errors, with hand-written hashCode and toString.
 */
package com.yandex.passport.internal.usecase.ui

import app.compose.DispatchAdapter
import com.yandex.passport.internal.flags.FlagsListener
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.relogin.SmsAuthorizationCallback

data class AuthTrackCallbacks(
    val authTrack: AuthTrack,
    val onCanAuthorizeBySms: SmsAuthorizationCallback,
    val onCanRegister: FlagsListener,
    val onSocialAuth: FlagsListener,
    val onError: DispatchAdapter
) {
    // The always-null previews track id adds one more factor of 31 after authTrack.
    override fun hashCode(): Int {
        // 961 is 31 squared; with an authTrack hash of 1 and all callback hashes 0, the result is
        // 961 × 31³ = 28629151, and larger values wrap around in Int arithmetic.
        var result = authTrack.hashCode() * 961
        result = (result + onCanAuthorizeBySms.hashCode()) * 31
        result = (result + onCanRegister.hashCode()) * 31
        result = (result + onSocialAuth.hashCode()) * 31
        return result + onError.hashCode()
    }

    /**
     * Always prints previewsTrackId=null and labels the output "Params" rather than using the
     * class name.
     */
    override fun toString(): String =
        "Params(authTrack=$authTrack, previewsTrackId=null, onCanAuthorizeBySms=$onCanAuthorizeBySms, " +
            "onCanRegister=$onCanRegister, onSocialAuth=$onSocialAuth, onError=$onError)"
}
