package sliders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.yandex.passport.internal.credentials.AbstractValueDecoder

/** The slider dialog buttons' labels: the content lambdas of CancelButton, ResetButton and ApplyButton. */
object SliderButtonContents {
    private val cancelContent: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.cancel)) }
    private val resetContent: @Composable RowScope.() -> Unit = { Text(stringResource(ru.yandex.androidkeyboard.R.string.settings_slider_reset)) }
    private val applyContent: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }

    @JvmField
    val cancelLabel: ComposableLambda = composableLambdaInstance(-1402711550, false, cancelContent)

    @JvmField
    val resetLabel: ComposableLambda = composableLambdaInstance(-1402711551, false, resetContent)

    @JvmField
    val applyLabel: ComposableLambda = composableLambdaInstance(-1402711552, false, applyContent)
}

/**
 * The slider dialog's content: the dialog layout showing [sliderValue], which the slider moves;
 * the buttons hand the shown value on.
 */
class SliderDialogContent(
    private val sliderValue: MutableFloatState,
    private val title: String,
    private val steps: Int,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val formatter: ((Float) -> String)?,
    private val labels: Pair<String, String>?,
    private val onApply: (Float) -> Unit,
    private val onDismiss: () -> Unit,
    private val onReset: () -> Unit,
    private val onValueChangeFinished: ((Float) -> Unit)?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        AbstractValueDecoder.SliderDialogLayout(
            sliderValue.floatValue, { sliderValue.floatValue = it }, title, steps, valueRange, formatter, labels,
            onApply, onDismiss, onReset, onValueChangeFinished, composer, 0,
        )
    }
}
