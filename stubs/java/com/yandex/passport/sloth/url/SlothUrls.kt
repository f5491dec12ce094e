// Stand-in: the sign-in SDK's web page url overrides (sloth SlothUrls), not in the tree; plain: no overrides.
package com.yandex.passport.sloth.url

object SlothUrls {
    /** The overriding url of each page key: none. */
    @JvmField
    val overrides: Map<String, String> = emptyMap()
}
