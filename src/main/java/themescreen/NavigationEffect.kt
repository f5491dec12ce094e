package themescreen

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import navigation.Navigator

/**
 * The theme editor's launched effect for the sign-in before the AI theme creation: when the
 * navigator reports that the sign-in it started has completed (showProgress), the creation the user
 * asked for goes on ([onThemeApplied]) once; [handled] keeps it from running twice.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun NavigationEffect(
    navigator: Navigator,
    handled: MutableState<Any?>,
    onThemeApplied: () -> Unit,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    (navigator.showProgress as kotlinx.coroutines.flow.StateFlow<Any?>).collect { signedIn ->
        if (signedIn == true && handled.value != true) {
            handled.value = true
            onThemeApplied()
        } else if (signedIn != true) {
            handled.value = false
        }
    }
}
