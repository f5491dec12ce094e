package input

import app.holder.TaggedHolder
import ru.yandex.androidkeyboard.base.input.InputText
import settings.InputSettings

/**
 * Takes each new input text of a tag-4 TaggedHolder (its flag-gated, debounced, distinct text flow)
 * into the holder's InputSettings (second), where the suggestion panel reads it.
 */
class InputTextHandler(@JvmField val holder: TaggedHolder) {
    fun handleInputText(text: InputText?) {
        (holder.second as InputSettings).inputText = text
    }
}
