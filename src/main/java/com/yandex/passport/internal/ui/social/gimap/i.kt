// Stand-in: the sign-in SDK's gimap e-mail screen view model (shrunk i), not in the tree; the fields its task reads: errors (b), reporter (i), the gimap model (h), the provider lookup (l), the screen event (k) and loading (c).
package com.yandex.passport.internal.ui.social.gimap

import com.yandex.passport.internal.ui.util.BooleanState
import com.yandex.passport.internal.ui.util.ErrorHelper

class i(@JvmField val h: GimapViewModel) {
    @JvmField val b = ErrorHelper<Any?>()
    @JvmField val i = a_2.Reporter()
    @JvmField val l = Lookup()
    @JvmField val k = ErrorHelper<Any?>()
    @JvmField val c = BooleanState()

    class Lookup {
        /** The provider that the sign-in service names for an e-mail: none, so OTHER. */
        fun d(environment: Any?, email: String): q = q.OTHER
    }
}
