package settings

import ru.yandex.androidkeyboard.base.input.InputText

/**
 * The suggestion panel's view of the editor's input (app.holder.TaggedHolder tag 4 keeps it): the
 * text around the cursor while the input feature flag is on, null while it is off or unknown.
 */
class InputSettings {
    @JvmField
    @Volatile
    var inputText: InputText? = null
}
