// Stand-in: the sign-in SDK's cross-app communication provider (shrunk f_2), not in the tree; it provides no connection.
package com.yandex.passport.internal.provider.communication

import javax.inject.Provider

object f_2 {
    /** The connection source: none. */
    @JvmField
    val a: Provider<Any?> = Provider { null }

    /** The holder the process start publishes. */
    @JvmField
    var b: Any? = null
}
