package app.keyboard.util

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * compose animation's slideOut with its two arguments in the order AppUtils' onboarding texts pass
 * them (the target offset first, then the animation spec).
 */
fun slideOut(targetOffset: (IntSize) -> IntOffset, animationSpec: FiniteAnimationSpec<IntOffset>): ExitTransition =
    androidx.compose.animation.slideOut(animationSpec, targetOffset)
