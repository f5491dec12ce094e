/*
 * Resets the list's animatedOffset: it jumps to startValue, springs back to zero and then clears
 * pendingIndex. animatedReset wraps this as a coroutine body that other code can launch.
 */
package app.language

import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

private suspend fun AnimatedResetEffect(
    state: LanguageListState,
    startValue: Float
) {
    state.animatedOffset.snapTo(startValue)
    state.animatedOffset.animateTo(
        targetValue = 0f,
        animationSpec = spring(
            stiffness = 400f,
            visibilityThreshold = 1f
        )
    )
    // This line runs only after the spring settles. If the coroutine is cancelled mid-animation,
    // animateTo throws and pendingIndex keeps its old value.
    state.pendingIndex.value = null
}

/** The reset as a coroutine body, for LanguageListState.scrollToSelected (Java) to launch. */
fun animatedReset(state: LanguageListState, startValue: Float): suspend CoroutineScope.() -> Unit = {
    AnimatedResetEffect(state, startValue)
}
