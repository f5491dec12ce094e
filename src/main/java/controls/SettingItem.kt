@file:JvmName("SettingItemKt")

package controls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.composed
import vectors.VectorIcon

/**
 * A settings item in the compiled form the settings rows call it by: a full-width clickable row (tapping runs
 * [onClick]) with [icon]'s image first (tinted [iconTint], 0 = the content colour), then [content], a compiled
 * lambda (composer, changed) such as IconHolder.ICON. [background] (0 = none) fills the row.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SettingItem(onClick: Any?, modifier: Modifier?, icon: VectorIcon, iconTint: Long, background: Long, subtitle: Any?,
                content: Any?, composer: Composer, changed: Int, defaults: Int) {
    composed(composer) {
        var rowModifier = (modifier ?: Modifier).fillMaxWidth()
        if (background != 0L) rowModifier = rowModifier.background(Color(background.toULong()))
        Row(
            rowModifier.clickable { (onClick as () -> Any?).invoke() }.padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val image = icon.image
            if (image != null) {
                Icon(image, null, tint = if (iconTint == 0L) LocalContentColor.current else Color(iconTint.toULong()))
                Spacer(Modifier.width(16.dp))
            }
            (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
        }
    }
}
