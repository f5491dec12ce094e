// Stand-in: the sign-in SDK's gimap sign-in interaction (shrunk c_2), not in the tree; the fields its task reads: errors (b), loading (c) and the sign-in's performer and model (d).
package com.yandex.passport.internal.interaction

import com.yandex.passport.internal.ui.util.BooleanState
import com.yandex.passport.internal.ui.util.ErrorHelper

class c_2(@JvmField val d: Login) {
    @JvmField val b = ErrorHelper<Any?>()
    @JvmField val c = BooleanState()

    /** The performer (first) and the gimap model (second) of a sign-in, and where a signed-in result goes. */
    class Login(@JvmField val first: Any?, @JvmField val second: Any?) {
        /** Ends the sign-in with its result: nothing signs in here. */
        fun finishLogin(result: Any?, track: Any?) {}
    }
}
