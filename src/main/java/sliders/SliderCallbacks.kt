package sliders

import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

/** The slider settings' float-to-int step: the slider works in floats, the setting holds an Int. */
class SliderValueMapper : (Float) -> Int {
    override fun invoke(value: Float): Int = value.roundToInt()
}

/**
 * An Int callback of a slider setting seen as a Float one through [mapper]: kind 0 is the value
 * formatter ((Int) -> String), kind 1 the "value change finished" callback ((Int) -> Unit).
 */
class MappedSliderCallback(
    private val callback: Function1<Int, Any?>,
    private val mapper: SliderValueMapper,
    private val kind: Int,
) : (Float) -> Any? {
    override fun invoke(value: Float): Any? = when (kind) {
        0 -> callback(mapper(value))
        else -> {
            callback(mapper(value))
            Unit
        }
    }
}

/** The slider dialog's apply: hands the mapped value to [onValueApply] and closes the dialog. */
class SliderApplyCallback(
    private val onValueApply: (Int) -> Unit,
    private val mapper: SliderValueMapper,
    private val dialogVisible: MutableState<Any?>,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        onValueApply(mapper(value))
        dialogVisible.value = false
    }
}

/** The slider dialog's reset: resets the setting and closes the dialog ([kind] 0). */
class SliderResetCallback(
    private val onReset: () -> Unit,
    private val dialogVisible: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onReset()
        dialogVisible.value = false
    }
}

/**
 * A slider dialog button's action on the value shown: kinds 0 and 2 report it as the finished
 * value, kinds 1 and 3 apply it.
 */
class SliderValueCallback(
    private val callback: (Float) -> Unit,
    private val value: Float,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback(value)
    }
}
