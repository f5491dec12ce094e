package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Sets the state's value, as the delayed hide calls it (`visible.setValue(false)`). */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** Frees the focus the entry field's requester holds, once the field is hidden (`keyboard.b()`). */
fun FocusRequester.b(): Boolean = freeFocus()

/** Hides the on-screen keyboard (`hideEntry.a()`). */
fun SoftwareKeyboardController.a() = hide()
