// Stand-in: the sign-in SDK's feature flags (shrunk o_2), not in the tree; the flag its callers name.
package com.yandex.passport.internal.flags

object o_2 {
    /** Whether a web link is resolved in the background: off here. */
    @JvmField val w = "deeplink_resolve_in_background"
}
