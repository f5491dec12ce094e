// Stand-in: the sign-in SDK's URL templates (UrlTemplates), not in the tree: no host for any environment, and an empty pattern.
package com.yandex.passport.internal.network

import com.yandex.passport.internal.Environment

class UrlTemplates {
    companion object {
        @JvmStatic
        fun defaultHost(environment: Environment, uid: Long?): String? = null

        @JvmStatic
        fun urlFormat(environment: Environment): String = "%s"
    }
}
