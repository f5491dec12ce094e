package app.compose.screens

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.SnackbarHost as MaterialSnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.composed
import app.ui.style.HostStyle

/** The settings screens' snackbar pieces, in the compiled form the rows call them by. */
object SnackbarHost {
    /**
     * A snackbar's action: material3's TextButton(onClick, modifier, enabled, colors) { content }; the content is a
     * compiled lambda (composer, changed), e.g. DialogLambdas.titleLambda. Bit 2 of [defaults] leaves enabled at
     * the library's default (true).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun actionButton(onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: ButtonColors?, content: Any?,
                     composer: Composer, changed: Int, defaults: Int) {
        composed(composer) {
            TextButton(
                onClick = { (onClick as () -> Any?).invoke() },
                modifier = modifier ?: Modifier,
                enabled = enabled || (defaults and 4) != 0,
                colors = colors ?: ButtonDefaults.textButtonColors(),
            ) {
                (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * A snackbar host with a state of its own (nothing is shown until a snackbar is posted to it), drawn
     * in [style]; [modifier] null (bit 0 of [defaults]) is the plain Modifier. [index] is the caller's
     * slot number and does not change the drawing.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(modifier: Modifier?, index: Int, style: HostStyle, composer: Composer, changed: Int, defaults: Int) {
        composed(composer) {
            val state = remember { SnackbarHostState() }
            MaterialSnackbarHost(state, modifier ?: Modifier)
        }
    }
}
