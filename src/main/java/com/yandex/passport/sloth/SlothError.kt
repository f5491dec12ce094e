package com.yandex.passport.sloth

import java.util.Collections

internal data class SlothError(val value: String) {
    companion object {
        /**
         * Immutable one-element set; adding to it throws at runtime.
         */
        val wrongWayErrors: Set<String> = Collections.singleton("2fa.ya_team_wrong_way")
    }
}
