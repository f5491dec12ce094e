package app.entries.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.composed
import app.entries.EntryInfo

/**
 * A grouped settings list's entry row (app.fenladex.ItemComposable kind 1, inside its card), as a composable
 * lambda (composer, changed): the entry's [name] and, when given, its [summary]; a tap hands the entry to
 * [onItemClick], the trailing button hands the entry and its current state to [action].
 */
class EntryRowContent(
    private val name: String,
    private val summary: String?,
    private val info: EntryInfo,
    private val action: Function2<*, *, *>,
    private val onItemClick: Function1<*, *>,
    private val entryState: State<*>,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composed(composer as Composer) {
            Row(
                Modifier.fillMaxWidth().clickable { (onItemClick as (Any?) -> Any?).invoke(info) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(name, style = MaterialTheme.typography.bodyLarge)
                    if (summary != null) {
                        Text(summary, style = MaterialTheme.typography.bodyMedium)
                    }
                }
                TextButton(onClick = { (action as (Any?, Any?) -> Any?).invoke(info, entryState.value) }) {
                    Text("⋮")
                }
            }
        }
        return Unit
    }
}
