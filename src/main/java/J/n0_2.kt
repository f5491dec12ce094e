package J

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/**
 * foundation's KeyboardActions as the compiled constructor call `J.n0_2(onDone, mask)` builds it: the
 * done action (a function of the action scope) given, the other actions left at their defaults (the
 * mask's bits 1 to 5).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun n0_2(onDone: Any?, mask: Int): KeyboardActions {
    val done = onDone as ((Any?) -> Any?)?
    return KeyboardActions(onDone = if (done == null) null else { scope: KeyboardActionScope -> done.invoke(scope); Unit })
}
