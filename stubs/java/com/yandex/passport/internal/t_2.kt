// Stand-in: the sign-in SDK's process-wide state (shrunk t_2), not in the tree; reading a sets nothing up.
package com.yandex.passport.internal

object t_2 {
    @JvmField
    val a: t_2 = this
}
