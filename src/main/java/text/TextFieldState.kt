package text

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/** A text field's state: gives its current value. */
fun interface TextFieldState {
    fun currentValue(): Any?
}

/** A single-line or multi-line text field's scroll position along orientation. */
class TextScrollerPosition(@JvmField val orientation: Orientation, initialOffset: Float) {
    var offset by mutableFloatStateOf(initialOffset)
}
