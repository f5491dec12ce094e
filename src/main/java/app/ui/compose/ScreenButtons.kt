package app.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * One choice of a two-choice screen (app.ui3.ScreenContentLambda's default kind: accept, then
 * decline): a text button that runs [onClick]. Java callers reach it in compiled form through
 * com.yandex.passport.common.util.i.g.
 */
@Composable
fun ChoiceButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text)
    }
}

/**
 * The code input's clear button (ScreenContentLambda kind 5 hands it the view model's
 * onClearClicked): an icon button that runs [onClick]. Java callers reach it through
 * com.yandex.passport.internal.badges.b_2.j.
 */
@Composable
fun ClearCodeButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.Clear, contentDescription = null)
    }
}
