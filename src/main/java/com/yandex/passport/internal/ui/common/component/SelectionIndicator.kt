package com.yandex.passport.internal.ui.common.component

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The selection mark of a choice row (a radio button that only shows [selected]; the row takes the clicks). */
@Composable
fun SelectionIndicator(selected: Boolean, modifier: Modifier = Modifier) {
    RadioButton(selected = selected, onClick = null, modifier = modifier)
}
