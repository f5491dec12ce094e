package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The two icon contents of ValueCardWithActions' row (it reads them as ArrayUtils.leftSlot / rightSlot). Guess: they are
 * this package's two shared icon bodies that ComposableSingletons wraps (primaryStyle, secondaryStyle): the left button
 * shows ComposeContentLambda.primary (the microphone, offline voice input), the right one ComposeContentLambda.secondary
 * (the mic, voice input).
 */
object CardIcons {
    @JvmField
    val leftSlot: @Composable () -> Unit = { ComposeContentLambda.primary.invoke(currentComposer, 0) }

    @JvmField
    val rightSlot: @Composable () -> Unit = { ComposeContentLambda.secondary.invoke(currentComposer, 0) }
}
