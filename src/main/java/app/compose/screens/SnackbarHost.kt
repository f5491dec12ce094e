package app.compose.screens

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.composed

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
}
