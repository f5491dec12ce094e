// Stand-in: the sign-in SDK's registration request (shrunk i), not in the tree; run as a suspending block it fails (no sign-in service).
package com.yandex.passport.internal.network

import java.io.IOException

class i(private val client: Any?, private val params: Any?, private val continuation: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = throw IOException("The sign-in service is not available")
}
