package nh

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A choice section's row content on the badge screen (the LazyRow of PassportUtils.screenContent):
 * one chip per item of [items]; a tap chooses the item or takes it back ([viewModel] keeps the chosen
 * ones). [section] says which section (0 first, 1 second).
 */
class a_2(private val items: Any?, private val viewModel: Any?, private val section: Int) : Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Any? {
        val list = (items as List<*>).toList()
        val model = viewModel as h_2
        (scope as LazyListScope).items(list.size, key = null) { index ->
            val item = list[index]
            FilterChip(
                selected = model.chosen.collectAsState().value.contains(item),
                onClick = { model.toggle(item) },
                label = { Text(item.toString()) },
                modifier = Modifier.padding(start = if (index == 0) 16.dp else 4.dp, end = 4.dp),
            )
        }
        return Unit
    }
}
