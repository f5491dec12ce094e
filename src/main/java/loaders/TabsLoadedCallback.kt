package loaders

import androidx.core.util.Consumer
import emoji2.TabIcon
import ru.yandex.androidkeyboard.emoji.v2.EmojiTabLayout

/**
 * What a panel does with a loaded result, chosen by kind. Kind 3: the emoji tab strip shows the
 * loaded tab icons and redraws.
 */
class TabsLoadedCallback(private val kind: Int, private val owner: Any) : Consumer<Any?> {
    override fun accept(value: Any?) {
        check(kind == 3) { "no loaded-result step of kind $kind" }
        val layout = owner as EmojiTabLayout
        @Suppress("UNCHECKED_CAST")
        layout.tabs = value as List<TabIcon>
        layout.postInvalidateOnAnimation()
    }
}
