@file:JvmName("HelpItemKt")

package settingsui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.composed
import icons.BadgeType

/**
 * The settings list's help row (ComposableBlock's help kind; the row is tagged SETTINGS_HELP_ITEM): [content] (a
 * compiled lambda (composer, changed): the help row's icon and title) in a box, with a dot of [badgeSize] dp
 * (8 dp when 0) at its top end when [badge] is not NONE. [changed] and [defaults] are the compiled call's flags.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun HelpItem(modifier: Modifier?, badge: BadgeType, badgeSize: Float, content: Any?, composer: Composer, changed: Int, defaults: Int) {
    composed(composer) {
        Box(modifier ?: Modifier) {
            (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
            if (badge != BadgeType.NONE) {
                Box(
                    Modifier.align(Alignment.TopEnd)
                        .size(if (badgeSize > 0f) badgeSize.dp else 8.dp)
                        .background(MaterialTheme.colorScheme.error, CircleShape)
                )
            }
        }
    }
}
