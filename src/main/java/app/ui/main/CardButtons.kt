package app.ui.main

import androidx.annotation.StringRes
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The buttons of the typing practice's value cards (app.ui3.ValueCard and its kin call them as UiUtils.PrimaryButton /
 * UiUtils.ActionButton): the filled main button with its text, and the plain second button with a string resource.
 */
object CardButtons {

    @Composable
    fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
        Button(onClick = onClick, modifier = modifier) { Text(text) }
    }

    @Composable
    fun ActionButton(@StringRes id: Int, action: () -> Unit, modifier: Modifier = Modifier) {
        TextButton(onClick = action, modifier = modifier) { Text(stringResource(id)) }
    }
}
