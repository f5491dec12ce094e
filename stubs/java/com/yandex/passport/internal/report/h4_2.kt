// Stand-in: the sign-in SDK's process reporter lookup (shrunk h4_2), not in the tree; there is no SDK reporter here.
package com.yandex.passport.internal.report

import android.content.Context

object h4_2 {
    /** The SDK's metrics reporter for this process: none. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(context: Context): Any? = null
}
