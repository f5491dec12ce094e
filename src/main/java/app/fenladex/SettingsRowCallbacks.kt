package app.fenladex

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.keyboard4.LazyValue

// Small callbacks of the settings rows (PopularSettingsContent). The kind each is built with is
// the number of the merged lambda at its call site; each class here has the one behaviour called.

/** Hands a slider's whole-percent value to [callback] as the fraction the setting stores (42 -> 0.42). */
class PercentCallback(
    @JvmField val callback: Function1<*, *>,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        (callback as (Any?) -> Any?).invoke((value as Number).toFloat() / 100.0f)
}

/** Writes each new value into [state] (a text field's remembered text). */
class StateSetter(
    @JvmField val kind: Int,
    @JvmField val state: State<*>,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (state as MutableState<Any?>).value = value
        return Unit
    }
}

/** Hands the current value of [state] (the entered text) to [onSave]. */
class SaveTextAction(
    @JvmField val kind: Int,
    @JvmField val onSave: Function1<*, *>,
    @JvmField val state: State<*>,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (onSave as (Any?) -> Any?).invoke(state.value)
        return Unit
    }
}

/** A setting's current value (its stored value, else its default). */
fun LazyValue.current(): Any? = get()
