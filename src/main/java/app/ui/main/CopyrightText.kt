package app.ui.main

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The about screen's copyright line (UiUtils.CopyrightText hands its calls here; app.bouncer.
 * ComposeLambdaSwitch kind 0 is its restart lambda). Guess: the year is the one the about
 * activity's copyright view shows (AboutActivity.showCopyright, "2019").
 */
@Composable
fun CopyrightText(modifier: Modifier) {
    Text("\u00a9 2019", modifier, style = MaterialTheme.typography.bodySmall)
}
