// Stand-in: the sign-in SDK's gimap sign-in error (shrunk b_2), not in the tree; the fields its callers read: the server settings it carries (a) and the provider it names (b).
package com.yandex.passport.internal.ui.social.gimap

import pairs.DualHolder

class b_2(override val message: String, @JvmField val a: DualHolder?, @JvmField val b: q?) : Exception(message)
