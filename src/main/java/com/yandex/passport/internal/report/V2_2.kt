// Stand-in: the sign-in SDK's deeplink report events (shrunk V2_2), not in the tree; the event its callers name.
package com.yandex.passport.internal.report

object V2_2 {
    /** The deeplink was opened. */
    @JvmField val d = "deeplink_opened"
}
