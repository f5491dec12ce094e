package com.yandex.passport.sloth

import java.util.Collections

internal data class SlothError(val value: String) {
    /** The error's code, as the url parser reads it. */
    @JvmField
    val code: String = value

    companion object {
        /**
         * Immutable one-element set; adding to it throws at runtime.
         */
        val wrongWayErrors: Set<String> = Collections.singleton("2fa.ya_team_wrong_way")

        /** The codes of the wrong-way errors, which ErrorUrlParser hands to WrongWayErrorsHandler. */
        @JvmField
        val WRONG_WAY_ERRORS: Set<String> = wrongWayErrors
    }
}
