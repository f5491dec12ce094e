// Stand-in: the sign-in SDK's SMS sign-in interaction (shrunk a_2), not in the tree; the fields its task reads: loading (c), the error mapper (d), the helper (e) and the success (f) and failure (g) callbacks.
package com.yandex.passport.internal.interaction

import com.yandex.passport.internal.ui.util.BooleanState

class a_2(
    @JvmField val d: com.yandex.passport.internal.ui.e_2,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
) {
    @JvmField val c = BooleanState()
}
