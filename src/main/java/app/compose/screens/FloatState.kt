package app.compose.screens

import androidx.compose.runtime.mutableFloatStateOf

/**
 * A dragged position as composition state (app.setup.WizardLambda kinds 3/4: the wizard's draggable content):
 * the position ([getFloatValue]/[setFloatValue], a drag adds its delta) and the [offset] the content is drawn at,
 * set from the content's measured size so that it stays in view.
 */
class FloatState(initial: Float) {
    private val value = mutableFloatStateOf(initial)

    @JvmField
    var offset: Float = 0f

    fun getFloatValue(): Float = value.floatValue

    fun setFloatValue(newValue: Float) {
        value.floatValue = newValue
    }
}
