@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.graphics.TransformOrigin

/**
 * The enter/exit transitions that the screens call through one shrunk class, under those names.
 * A null spec or a set bit of the trailing default-argument mask keeps the library's default.
 */
object b_2 {
    /** fadeIn(animationSpec). */
    @JvmStatic
    fun d(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = if (spec == null) fadeIn() else fadeIn(spec)

    /** fadeOut(animationSpec). */
    @JvmStatic
    fun e(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = if (spec == null) fadeOut() else fadeOut(spec)

    /** scaleIn(animationSpec, initialScale, transformOrigin as its packed value; mask bit 2: the center). */
    @JvmStatic
    fun f(spec: FiniteAnimationSpec<Float>?, initialScale: Float, transformOrigin: Long, mask: Int): EnterTransition {
        val origin = if (mask and 4 != 0) TransformOrigin.Center else TransformOrigin(transformOrigin)
        return if (spec == null) scaleIn(initialScale = initialScale, transformOrigin = origin)
        else scaleIn(spec, initialScale, origin)
    }

    /** slideInHorizontally(initialOffsetX): the screen enters from the offset the function gives for its width. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun l(initialOffsetX: Function1<*, *>): EnterTransition = slideInHorizontally(initialOffsetX = initialOffsetX as (Int) -> Int)

    /** slideOutHorizontally(targetOffsetX): the screen leaves towards the offset the function gives for its width. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun o(targetOffsetX: Function1<*, *>): ExitTransition = slideOutHorizontally(targetOffsetX = targetOffsetX as (Int) -> Int)
}
