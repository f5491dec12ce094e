// Stand-in: the sign-in SDK's report parameter (shrunk c_2), not in the tree; a name and value, or a link.
package com.yandex.passport.internal.report

import android.net.Uri

class c_2(@JvmField val name: String, @JvmField val value: String) {
    constructor(uri: Uri) : this("uri", uri.toString())
}
