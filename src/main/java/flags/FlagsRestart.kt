package flags

import app.flags.FlagsContent
import app.flags.handler
import app.flags.indexed
import app.flags.uncheckedCast
import app.function.Callback

/**
 * The A/B flags debug screen's recomposition under the name KeyboardUiUtils.AbtFlagsContent sets
 * it by: app.flags.FlagsContent, which runs AbtFlagsContent again with the same arguments.
 */
fun FlagsRestart(
    selectedFlag: Any?, booleanFlags: List<Any?>, intFlags: List<Any?>, longFlags: List<Any?>,
    doubleFlags: List<Any?>, stringFlags: List<Any?>, onBooleanChange: (Any?, Any?) -> Any?,
    onIntChange: (Any?, Any?) -> Any?, onLongChange: (Any?, Any?) -> Any?, onDoubleChange: (Any?, Any?) -> Any?,
    onStringChange: (Any?, Any?) -> Any?, onResetAll: () -> Any?, searchText: String?,
    onSearchTextChange: (Any?) -> Any?, onBack: () -> Any?, changed: Int, changed2: Int,
): (androidx.compose.runtime.Composer, Int) -> Unit = uncheckedCast(FlagsContent(
    uncheckedCast(selectedFlag), indexed(booleanFlags), indexed(intFlags), indexed(longFlags), indexed(doubleFlags),
    indexed(stringFlags), handler(onBooleanChange), handler(onIntChange), handler(onLongChange),
    handler(onDoubleChange), handler(onStringChange), callback(onResetAll), searchText,
    onSearchTextChange as? app.function.Function1 ?: app.function.Function1 { onSearchTextChange(it) },
    callback(onBack), changed, changed2,
))

private fun callback(block: () -> Any?): Callback = block as? Callback ?: Callback { block() }
