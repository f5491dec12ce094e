package J

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions

/**
 * foundation's KeyboardOptions under its shrunk name, built from the compiled constructor arguments
 * (the int codes of capitalization, keyboard type and IME action, as the library numbers them); the text
 * fields that take it read [options]. Shapes: (capitalization, autoCorrect, keyboardType, imeAction,
 * platformImeOptions), and (value, platformImeOptions, defaults) where the defaults mask says which option
 * the value is: capitalization when bit 0 is clear (the badge screen's field: 0 = none), else the IME
 * action (the sign-in form's field: 7 = done).
 */
class o0_2 private constructor(@JvmField val options: KeyboardOptions) {

    constructor(capitalization: Int, autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int, platformImeOptions: Any?) :
        this(KeyboardOptions(capitalization(capitalization), autoCorrectEnabled, keyboardType(keyboardType), imeAction(imeAction),
            platformImeOptions as PlatformImeOptions?))

    constructor(value: Int, platformImeOptions: Any?, defaults: Int) :
        this(if (defaults and 1 == 0) KeyboardOptions(capitalization = capitalization(value),
                platformImeOptions = platformImeOptions as PlatformImeOptions?)
             else KeyboardOptions(imeAction = imeAction(value), platformImeOptions = platformImeOptions as PlatformImeOptions?))

    private companion object {
        fun capitalization(code: Int): KeyboardCapitalization = when (code) {
            0 -> KeyboardCapitalization.None
            1 -> KeyboardCapitalization.Characters
            2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences
            else -> KeyboardCapitalization.Unspecified
        }

        fun keyboardType(code: Int): KeyboardType = when (code) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        }

        fun imeAction(code: Int): ImeAction = when (code) {
            0 -> ImeAction.None
            1 -> ImeAction.Default
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Unspecified
        }
    }
}
