// Stand-in: the sign-in SDK's gimap sign-in performer (shrunk a_2), not in the tree; constructor + called members only: the sign-in fails (no sign-in service).
package com.yandex.passport.internal.ui.social.gimap

import java.io.IOException

class a_2 {
    /** Its error reporter. */
    @JvmField val i = Reporter()

    /** Signs in with the track's mail settings: the sign-in service is not available. */
    internal fun j(track: GimapTrack): Any = throw IOException("The sign-in service is not available")

    /** Reports a gimap error: nothing is reported. */
    fun k(error: e_2) {}

    class Reporter {
        /** Reports a failure: nothing is reported. */
        fun e(error: Throwable) {}
    }
}
