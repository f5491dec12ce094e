package nh

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The state holder of the text-and-choices screen (badges.PassportUtils.screen / screenContent):
 * a text field ([q_2]), two sections of choices ([g], [i]: the items offered, each chosen one marked in
 * [chosen]), the confirm action shown while something is entered or chosen ([k]), loaded ([m]) once the
 * screen has started, and closed ([o]) when it should go away. The screen reads these flows and sends
 * its events here: text changes, choice taps, the input reset ([g] with true), confirm ([result]).
 * Guess from the callers: the screen reads o/m/k/g/i as StateFlows (collectAsState) and q_2 as a
 * MutableState<TextFieldValue>; the sections' contents are lists (ImmutableList) of items.
 */
class h_2(firstItems: List<Any?>, secondItems: List<Any?>) : ViewModel() {

    /** Closed: the screen calls its onBack and shows nothing more. */
    @JvmField val o = MutableStateFlow(false)

    /** Loaded: until then only the start effect runs. */
    @JvmField val m = MutableStateFlow(false)

    /** The text field's value. */
    @JvmField val q_2: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))

    /** The first section's items. */
    @JvmField val g: StateFlow<ImmutableList<Any?>> = MutableStateFlow(firstItems.toImmutableList())

    /** The second section's items. */
    @JvmField val i: StateFlow<ImmutableList<Any?>> = MutableStateFlow(secondItems.toImmutableList())

    /** The chosen items of both sections, in the order they were chosen. */
    @JvmField val chosen = MutableStateFlow<ImmutableList<Any?>>(persistentListOf())

    /** The confirm action is shown: some text entered or an item chosen. */
    @JvmField val k = MutableStateFlow(false)

    /** The screen has started (its lifecycle owner is there): its content is shown. */
    fun start() {
        m.value = true
    }

    /** The text field changed. */
    fun onTextFieldValueChanged(value: TextFieldValue) {
        q_2.value = value
        update()
    }

    /** Resets the input when [reset]: the text and the chosen items are cleared. */
    fun g(reset: Boolean) {
        if (reset) {
            q_2.value = TextFieldValue("")
            chosen.value = persistentListOf()
            update()
        }
    }

    /** The text field's clear button: the text only is cleared. */
    fun clearText() {
        q_2.value = TextFieldValue("")
        update()
    }

    /** An item of a section was tapped: chosen, or no longer chosen. */
    fun toggle(item: Any?) {
        val now = chosen.value
        chosen.value = (if (item in now) now - item else now + item).toImmutableList()
        update()
    }

    /** Whether [item] is chosen. */
    fun isChosen(item: Any?): Boolean = item in chosen.value

    /** What the screen hands to its onResult on confirm: the text and the chosen items. The screen closes. */
    fun result(): Pair<String, List<Any?>> {
        val value = q_2.value.text to chosen.value.toList()
        o.value = true
        return value
    }

    /** The screen is left without a result. */
    fun close() {
        o.value = true
    }

    private fun update() {
        k.value = q_2.value.text.isNotBlank() || chosen.value.isNotEmpty()
    }
}
