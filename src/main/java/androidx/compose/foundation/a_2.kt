package androidx.compose.foundation

import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/**
 * The background and clickable modifiers that the screens call through one shrunk class, under
 * those names. Colors come packed (a Long), as the callers hold them; a trailing mask is the
 * callers' default-argument mask.
 */
object a_2 {
    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(color, shape), the colour given as a Color. */
    @JvmStatic
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** background(brush, shape); a null shape is the default rectangle. */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, shape ?: RectangleShape)

    /** clickable(onClickLabel, role, onClick), enabled. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(modifier: Modifier, onClickLabel: String?, role: Role?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(onClickLabel = onClickLabel, role = role, onClick = onClick as () -> Unit)

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); mask bit 2 keeps enabled's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: Function0<*>,
        mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication, if (mask and 4 != 0) true else enabled, onClickLabel, role, onClick as () -> Unit,
    )

    /**
     * scrollable(state, orientation, enabled, reverseDirection, flingBehavior, interactionSource);
     * the last argument (the overscroll effect) is not given by the callers.
     */
    @JvmStatic
    fun i(
        modifier: Modifier,
        state: androidx.compose.foundation.gestures.ScrollableState,
        orientation: androidx.compose.foundation.gestures.Orientation,
        enabled: Boolean,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        interactionSource: MutableInteractionSource?,
        reverseDirection: Boolean,
        @Suppress("UNUSED_PARAMETER") unused: Any?,
    ): Modifier = modifier.scrollable(
        state, orientation, enabled = enabled, reverseDirection = reverseDirection,
        flingBehavior = flingBehavior, interactionSource = interactionSource,
    )
}
