package app.spinner

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One gesture on the colour pad (DragHandler runs it for each gesture): the pointer's place, on
 * the first touch and on every move, is read as a hue (x over the pad's width, 0..360, from the
 * right edge when [rtl]) and a saturation (1 at the top, 0 at the bottom), clamped to the pad,
 * and handed to [content] as (hue, saturation) — the inverse of where SliderComposableLambda
 * places the thumb.
 */
class DragGestureLambda(
    private val sliderWidth: Float,
    private val sliderHeight: Float,
    private val rtl: Boolean,
    private val content: Function2<Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> {

    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown()
        report(down.position)
        down.consume()
        drag(down.id) { change ->
            report(change.position)
            change.consume()
        }
    }

    private fun report(position: Offset) {
        if (sliderWidth <= 0f || sliderHeight <= 0f) return
        val x = if (rtl) sliderWidth - position.x else position.x
        val hue = (x / sliderWidth).coerceIn(0f, 1f) * 360f
        val saturation = 1f - (position.y / sliderHeight).coerceIn(0f, 1f)
        content.invoke(hue, saturation)
    }

    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        gesture.startCoroutineUninterceptedOrReturn(scope, continuation)
}
