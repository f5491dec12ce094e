// Stand-in: the sign-in SDK's action callback (ActionCallback), not in the tree.
package com.yandex.passport.internal.flags

fun interface ActionCallback {
    fun invoke(action: Any?)
}
