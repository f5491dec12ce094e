package app.settings.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.b_2
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset

// The welcome screen's slide/scale transitions under the shrunk names SettingsUiUtils calls them by.

/** slideInVertically(animationSpec, initialOffsetY). */
internal fun b_2.m(spec: FiniteAnimationSpec<Float>, initialOffsetY: (Any?) -> Any?): EnterTransition =
    slideInVertically(offsetSpec(spec)) { height -> initialOffsetY(height) as Int }

/** slideOutVertically(animationSpec, targetOffsetY): the offset lambda comes first here. */
internal fun b_2.n(targetOffsetY: (Any?) -> Any?, spec: FiniteAnimationSpec<Float>): ExitTransition =
    slideOutVertically(offsetSpec(spec)) { height -> targetOffsetY(height) as Int }

/** scaleIn(animationSpec, initialScale, transformOrigin); mask bit 2 alone keeps the default scale. */
internal fun b_2.f(spec: FiniteAnimationSpec<Float>, initialScale: Float, transformOrigin: TransformOrigin, mask: Int): EnterTransition =
    scaleIn(spec, if (mask and 2 != 0) 0f else initialScale, transformOrigin)

/** ExitTransition's plus. */
internal fun ExitTransition.a(other: ExitTransition): ExitTransition = plus(other)

/** The same timing (duration, delay, easing) of a tween, for the slide's offsets. */
private fun offsetSpec(spec: FiniteAnimationSpec<Float>): FiniteAnimationSpec<IntOffset> =
    if (spec is TweenSpec<Float>) tween(spec.durationMillis, spec.delay, spec.easing)
    else spring(visibilityThreshold = IntOffset(1, 1))
