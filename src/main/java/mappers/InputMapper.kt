package mappers

import app.holder.TaggedHolder
import app.ime.StateSource
import ru.yandex.androidkeyboard.base.input.InputText

/**
 * Maps a feature flag's value to input text (app.holder.TaggedHolder tag 4, kind 1): while the flag
 * is on, the text around the cursor that the holder's state source (first) has now, with the cursor
 * at the span's end; while it is off, null.
 */
class InputMapper(
    @JvmField val kind: Int,
    @JvmField val continuation: Any?,
    @JvmField val holder: TaggedHolder,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        if (app.settings2.flagValue(value) != true) {
            return null
        }
        val span = (holder.first as StateSource).state ?: return null
        return InputText(span.stripNulls(), span.end)
    }
}
