package m

import androidx.compose.runtime.Composer
import outline.ComposerOutlines

/**
 * The out-of-line half of Updater.set for an emitted layout node's compound key hash, under the
 * shrunk name the settings rows call it by (`m.c_2.l(hash, composer, hash, setter)`).
 */
object c_2 {
    @JvmStatic
    fun l(hash: Int, composer: Composer, value: Int, block: Function2<*, *, Unit>) =
        ComposerOutlines.updateCompositeKeyHash(hash, composer, value, block)

    /** The four parts joined into one string (the shrunk concat helper that the layout variable setters build messages with). */
    @JvmStatic
    fun h(a: String?, b: Any?, c: String?, d: Any?): String = a + b + c + d

    /** remember { MutableInteractionSource() }'s first run: a new source, stored as the remembered value. */
    @JvmStatic
    fun d(composer: Composer): androidx.compose.foundation.interaction.MutableInteractionSource {
        val source = androidx.compose.foundation.interaction.MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
