@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.swipe

import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.compose.composed

/**
 * material3's ProvideContentColorTextStyle (library-internal), under the name ContentWrapper calls it
 * by: the content with the given content colour (packed) and merged text style; changed is the
 * caller's flags (the call runs in the caller's group).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun PopularSettingsContent(contentColor: Long, textStyle: TextStyle, content: Function2<Composer?, Int, Unit>, composer: Composer?, changed: Int) {
    composed(composer!!) {
        ProvideContentColorTextStyle(Color(contentColor.toULong()), textStyle, content as @Composable () -> Unit)
    }
}
