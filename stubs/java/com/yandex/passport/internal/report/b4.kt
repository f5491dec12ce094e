// Stand-in: the sign-in SDK's crash report sink (shrunk b4), not in the tree; reports nothing.
package com.yandex.passport.internal.report

import android.content.Context

@Suppress("UNUSED_PARAMETER")
class b4(context: Context, reporter: Any?)
