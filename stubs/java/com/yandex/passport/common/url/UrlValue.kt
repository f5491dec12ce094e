// Stand-in: the sign-in SDK's URL value (UrlValue), not in the tree: the address as text.
package com.yandex.passport.common.url

class UrlValue(@JvmField val url: String)
