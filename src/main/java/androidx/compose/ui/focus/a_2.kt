package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** compose-ui's focus modifiers under their shrunk class name. */
object a_2 {
    /** Modifier.focusRequester(focusRequester). */
    @JvmStatic
    fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
