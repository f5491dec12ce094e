@file:JvmName("BoxKt")

package app.ui.layout

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A box whose content knows the box's size (Compose's BoxWithConstraints) as the decompiled Java
 * composables call it: the content lambda gets the scope as D.t_2 (its constraints packed in b).
 * A null alignment places the content at the top start.
 */
@Composable
fun Box(modifier: Modifier, contentAlignment: Alignment?, content: Function3<Any?, Composer, Int, Any?>) {
    BoxWithConstraints(modifier, contentAlignment ?: Alignment.TopStart) {
        val c = constraints
        content.invoke(D.t_2(this, c.minWidth, c.maxWidth, c.minHeight, c.maxHeight), currentComposer, 0)
    }
}
