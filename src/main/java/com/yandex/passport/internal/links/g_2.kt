// Stand-in: the sign-in SDK's deeplink resolving coroutine (shrunk g_2), not in the tree; run as a suspending block it resolves nothing (no sign-in service).
package com.yandex.passport.internal.links

import android.net.Uri
import com.yandex.passport.internal.properties.LoginProperties

class g_2(
    private val continuation: Any?,
    private val uri: Uri,
    private val account: Any?,
    private val model: i,
    private val properties: LoginProperties,
    private val browser: String?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
