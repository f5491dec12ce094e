package com.yandex.passport.internal.database

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// The contents of AbstractEncoder's setting buttons and its value dialog.

/** The action button's label: the count it acts on, in the content colour. */
@Composable
internal fun ActionButtonContent(count: Int, contentColor: Color) {
    Text(text = count.toString(), color = contentColor)
}

/** The footer button's label (the dialogs' cancel). */
@Composable
internal fun FooterButtonContent() {
    Text(stringResource(android.R.string.cancel))
}

/** The indicator button's label (the dialogs' confirm). */
@Composable
internal fun IndicatorButtonContent() {
    Text(stringResource(android.R.string.ok))
}

/** The value dialog: [title], a field starting at [value]; OK hands the edited text to [onValueChange]. */
@Composable
internal fun TitledBlockContent(title: String, value: String, onValueChange: (String) -> Unit, onDismiss: () -> Unit) {
    var text by rememberSaveable(value) { mutableStateOf(value) }
    Surface(shape = MaterialTheme.shapes.large) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleLarge)
            TextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth().padding(top = 12.dp))
            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { FooterButtonContent() }
                TextButton(onClick = { onValueChange(text) }) { IndicatorButtonContent() }
            }
        }
    }
}
