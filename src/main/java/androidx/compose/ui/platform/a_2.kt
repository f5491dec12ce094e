package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

/**
 * Modifier.testTag under its shrunk name, as the settings and panel screens call it:
 * `a_2.a(modifier, tag)`.
 */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
