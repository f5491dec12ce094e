package app.keyboard

import emoji.provider.EmojiIndex
import java.util.concurrent.ConcurrentHashMap

/**
 * Which emojis of each category this device's fonts can draw: TaskRunnable kind 9 works them out
 * in the background ([emojisFor] a category's emojis, filtered by the glyph check) and puts them in
 * [store] by category.
 */
class NativeEmojiProvider {
    /** The categories worked out (EmojiCategories' numbers; recents and kaomoji are not font emojis). */
    val categories: List<Int> = (1..8).toList()

    /** The drawable emojis of each category once worked out. */
    val store = ConcurrentHashMap<Int, List<*>>()

    companion object {
        private val index by lazy { EmojiIndex() }

        /** The emojis of [category] in the app's emoji table. */
        @JvmStatic
        fun emojisFor(category: Int): List<*> = index.getEmojis(category)
    }
}
