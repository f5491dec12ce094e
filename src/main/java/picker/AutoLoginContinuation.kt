package picker

import androidx.core.content.ContextCompat
import emoji2.TabIcon
import emoji2.TabItem
import ru.yandex.androidkeyboard.emoji.v2.EmojiTabLayout
import java.util.concurrent.Callable

/**
 * A background step of the emoji panel, chosen by kind. Kind 0: loads the tab strip's icons (each
 * TabItem's drawable resource, in the owner's context) into TabIcons of the same size, in order; an
 * icon that can't be loaded is null.
 */
class AutoLoginContinuation(private val kind: Int, private val arg: Any?, private val owner: Any) : Callable<Any?> {
    override fun call(): Any? {
        check(kind == 0) { "no emoji step of kind $kind" }
        val layout = owner as EmojiTabLayout
        @Suppress("UNCHECKED_CAST")
        val items = arg as List<TabItem>
        return items.map { item ->
            val drawable = try {
                ContextCompat.getDrawable(layout.context, item.icon)
            } catch (e: RuntimeException) {
                null
            }
            TabIcon(item.width, item.height, drawable)
        }
    }
}
