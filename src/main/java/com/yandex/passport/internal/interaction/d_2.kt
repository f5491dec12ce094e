// Stand-in: the sign-in SDK's shrunk interaction d_2 (its deeplink action and SMS registration roles), not in the tree; the fields its tasks read: errors (b), loading (c) and the role's three parts (d, e, f).
package com.yandex.passport.internal.interaction

import com.yandex.passport.internal.ui.util.BooleanState
import com.yandex.passport.internal.ui.util.ErrorHelper

class d_2(@JvmField val d: Any?, @JvmField val e: Any?, @JvmField val f: Any?) {
    @JvmField val b = ErrorHelper<Any?>()
    @JvmField val c = BooleanState()
}
