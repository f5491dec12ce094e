package app.flags

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.keyboard.util.KeyboardUiUtils
import app.settings.compose.ItemKeyProvider
import app.settings2.BaseSetting
import kotlinx.coroutines.flow.StateFlow

/**
 * The A/B flags screen's float, integer, long and string sections (FlagGroupsContent, through
 * KeyboardUiUtils.ListItems): one text-field row per flag of the section's list. Each entry is the
 * flag's StateFlow as ItemsViewModel builds it (the flag as the settings store resolves it now);
 * rows are keyed "exp_flag_NAME" like the boolean rows. A row is FlagItemContent's field row: the
 * flag's name, its sources' debug line, its value; typed text goes through [parser] to [onChange]
 * with the flag's setting (null when the text does not parse).
 */
object FlagFieldItems {
    @JvmStatic
    fun add(scope: LazyListScope, flags: List<*>, onChange: app.function.Function2, parser: Function1<Any?, Any?>) {
        val keys = ItemKeyProvider(2)
        val parse = object : app.function.Function1 {
            override fun invoke(obj: Any?): Any? = parser.invoke(obj)
        }
        scope.items(flags.size, { index -> keys.invoke(index, flags[index])!! }) { index ->
            FieldRow(flags[index], onChange, parse)
        }
    }

    @Composable
    private fun FieldRow(row: Any?, onChange: app.function.Function2, parser: app.function.Function1) {
        val state = remember(row) { mutableStateOf<Any?>(if (row is StateFlow<*>) row.value else row) }
        if (row is StateFlow<*>) {
            LaunchedEffect(row) { row.collect { state.value = it } }
        }
        val flag = state.value as BaseSetting
        val setting = flag.source
        val content = FlagItemContent(setting.name, KeyboardUiUtils.buildFlagDebugInfo(flag), setting, onChange, parser, state)
        content.invoke(currentComposer, 0)
    }
}
