/*
 * Re-invokes PopularSettingsContent with the captured offset, shape and content. It sets the low
 * bit of the stored change flags and passes them through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.swipe

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import text.TextStyleSpec

class ContentWrapper(
    val offset: Long,
    val shape: TextStyleSpec,
    val content: Function2<Composer?, Int, Unit>,
    val changed: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        val flags = updateChangedFlags(this.changed or 0x1)
        PopularSettingsContent(offset, shape, content, composer, flags)
    }
}
