package app.util3

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

// The Compose modifiers and transitions that CommonUtils calls in their JVM forms (sizes in dp,
// colors packed, a mask of the parameters left at their defaults where the library has one).

private fun Int.keeps(position: Int) = this and (1 shl position) != 0

internal fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

internal fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

internal fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

internal fun wrapContentHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()

internal fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

internal fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(
        horizontal = if (defaults.keeps(0)) 0.dp else horizontal.dp,
        vertical = if (defaults.keeps(1)) 0.dp else vertical.dp,
    )

internal fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

internal fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        if (defaults.keeps(0)) 0.dp else start.dp,
        if (defaults.keeps(1)) 0.dp else top.dp,
        if (defaults.keeps(2)) 0.dp else end.dp,
        if (defaults.keeps(3)) 0.dp else bottom.dp,
    )

internal fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color), shape)

internal fun background(modifier: Modifier, color: ULong, shape: Shape): Modifier = modifier.background(Color(color), shape)

/** A click (labelled onClickLabel) and a long click, with the given interaction source and indication. */
@OptIn(ExperimentalFoundationApi::class)
internal fun combinedClickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    onClickLabel: String?,
    onLongClick: () -> Any?,
    onClick: () -> Any?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
): Modifier = modifier.combinedClickable(
    interactionSource = interactionSource,
    indication = indication,
    onClickLabel = onClickLabel,
    onLongClick = { onLongClick() },
    onClick = { onClick() },
)

@Suppress("UNCHECKED_CAST")
internal fun graphicsLayer(modifier: Modifier, block: (Any?) -> Any?): Modifier =
    modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

/** A graphics layer that only changes alpha, clipped to its bounds (what Modifier.alpha adds). */
internal fun graphicsLayer(
    modifier: Modifier,
    @Suppress("UNUSED_PARAMETER") scaleX: Float,
    @Suppress("UNUSED_PARAMETER") scaleY: Float,
    alpha: Float,
    @Suppress("UNUSED_PARAMETER") translationX: Float,
    @Suppress("UNUSED_PARAMETER") translationY: Float,
    @Suppress("UNUSED_PARAMETER") shape: Shape?,
    clip: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
): Modifier = modifier.graphicsLayer(alpha = alpha, clip = clip)

internal fun expandVertically(spec: FiniteAnimationSpec<IntSize>, @Suppress("UNUSED_PARAMETER") defaults: Int): EnterTransition =
    expandVertically(animationSpec = spec)

internal fun shrinkVertically(spec: FiniteAnimationSpec<IntSize>, @Suppress("UNUSED_PARAMETER") defaults: Int): ExitTransition =
    shrinkVertically(animationSpec = spec)

internal fun fadeIn(spec: FiniteAnimationSpec<Float>, @Suppress("UNUSED_PARAMETER") defaults: Int): EnterTransition =
    fadeIn(animationSpec = spec)

internal fun fadeOut(spec: FiniteAnimationSpec<Float>, @Suppress("UNUSED_PARAMETER") defaults: Int): ExitTransition =
    fadeOut(animationSpec = spec)
