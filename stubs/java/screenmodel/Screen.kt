// Stand-in: the maker's div-pro SDK's screen models (screenmodel.*), not served to us: a screen's info (id, link) and its kinds, as the screen presenter reads them.
package screenmodel

import android.net.Uri

open class Screen(@JvmField val info: ScreenInfo)

class ScreenInfo(private val screenId: String, private val screenLink: ScreenLink?) {
    fun getId(): String = screenId

    fun link(): ScreenLink? = screenLink
}

class ScreenLink(@JvmField val uri: Uri?)

class DivScreen(info: ScreenInfo, @JvmField val items: List<Any?>) : Screen(info)

class EmptyScreen(info: ScreenInfo) : Screen(info)

class StoriesScreen(info: ScreenInfo, @JvmField val pages: Any?) : Screen(info)
