package widgets

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * An AnimatedContent transitionSpec: the new content fades in while the old one fades out, both
 * over durationMillis. kind is the caller's lambda number.
 */
class ContentTransitionSpec(
    private val durationMillis: Int,
    private val kind: Int,
) : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {

    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ContentTransform =
        fadeIn(tween(durationMillis)) togetherWith fadeOut(tween(durationMillis))
}
