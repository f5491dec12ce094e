// Stand-in: the maker's div-pro SDK's screen log info (shrunk into com.bumptech.glide.ScreenLogs), not served to us: a screen's log group and name (its id).
package com.bumptech.glide

import screenmodel.Screen

class ScreenLogInfo(@JvmField val group: String, @JvmField val name: String)

object ScreenLogs {
    @JvmStatic
    fun logInfo(screen: Screen): ScreenLogInfo = ScreenLogInfo("divpro", screen.info.getId())
}
