// Stand-in: the sign-in SDK's deeplink result "open" (shrunk a_2), not in the tree; the link, the account it waits for and the browser.
package com.yandex.passport.internal.links

import android.net.Uri

class a_2(@JvmField val uri: Uri, @JvmField val account: Any?, @JvmField val browser: String?)
