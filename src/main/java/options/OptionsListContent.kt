package options

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.function.Callback
import com.yandex.passport.data.network.core.PassportUiHelpers

/**
 * The options list's content (PassportUiHelpers.optionsList: a LazyColumn over it): one row per option,
 * its text and a radio mark set on [selectedIndex] (PassportUiHelpers.switchRow); a tap selects the
 * option: [onSelect] gets its index.
 */
class OptionsListContent(
    private val options: List<*>,
    private val selectedIndex: Int,
    private val onSelect: app.function.Function1,
) : Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(options.size) { index ->
            PassportUiHelpers.switchRow(options[index].toString(), index == selectedIndex,
                Callback { onSelect.invoke(index) }, currentComposer, 0)
        }
        return Unit
    }
}
