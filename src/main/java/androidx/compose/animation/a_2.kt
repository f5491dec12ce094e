package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.composed

/** AnimatedContent's `enter togetherWith exit` under its shrunk name: a_2.c(enter, exit). */
object a_2 {
    @JvmStatic
    fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit

    /**
     * Transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content);
     * a null modifier, alignment or key is the library's default (the callers' mask).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        transition: Transition<Any?>, modifier: Modifier?, transitionSpec: Function1<*, *>, contentAlignment: Alignment?,
        contentKey: Function1<*, *>?, content: Function4<*, *, *, *, *>, composer: Composer, changed: Int, mask: Int,
    ) {
        composed(composer) {
            transition.AnimatedContent(
                modifier ?: Modifier,
                transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
                contentAlignment ?: Alignment.TopStart,
                (contentKey ?: { it: Any? -> it }) as (Any?) -> Any?,
                app.flags.uncheckedCast<@Composable AnimatedContentScope.(Any?) -> Unit>(content),
            )
        }
    }
}
