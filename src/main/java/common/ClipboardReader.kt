package common

import android.content.ClipboardManager

/** Reads text off the system clipboard for the panels (the suggestion panel's reverse translation). */
object ClipboardReader {
    /**
     * The primary clip's first item as text, when the clip carries one of the given MIME types
     * (text/plain, text/html ...); null when the clipboard is empty or holds another kind.
     */
    @JvmStatic
    fun readText(manager: ClipboardManager, types: List<*>): String? {
        val clip = manager.primaryClip ?: return null
        val description = clip.description
        if (types.none { description.hasMimeType(it as String) } || clip.itemCount == 0) {
            return null
        }
        return clip.getItemAt(0).text?.toString()
    }
}
