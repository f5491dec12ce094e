package app.settings3

import De.updateValue
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import app.banner.BannerLogger
import app.keyboard.style.StyleViewModel
import app.spinner.HsvColor
import app.style3.AccountSettings
import app.style3.TextStyleCompact
import app.style3.TextStyleConfig
import app.style3.TextStyleFull
import colors.ThemeConstants
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Names ReceiverDispatcher's branches read members by; each is the member of the in-tree class that holds it.

/** The picked colour's packed value. */
val ThemeConstants.packed: Long get() = color

/** The state flow's compiled update (`set(null, v)` sets the value; see De.updateValue). */
fun <T> MutableStateFlow<T>.set(expected: Any?, value: T) = updateValue(expected, value)

/** Sets the state flow's value. */
fun <T> MutableStateFlow<T>.assign(value: T) {
    this.value = value
}

/** The colour with the named components replaced. */
fun HsvColor.copy(
    hue: Float = this.hue,
    saturation: Float = this.saturation,
    value: Float = this.value,
    alpha: Float = this.alpha,
): HsvColor = HsvColor(hue, saturation, value, alpha)

/** The edited text field's text with its spans. */
val TextFieldValue.content: AnnotatedString get() = annotatedString

/** The banner's event log: one event per action (click, show ...). */
fun BannerLogger.log(action: String) = logBannerEvent(action)

/** The code screen's text change: the word hints show only while the field is empty (a guess at the hints' rule). */
fun auth.challenge.CodeInputViewModel.updateText(text: CharSequence) {
    setHintsVisible(text.isBlank())
}

/** The edited style's state as the colour setters read it ([flow] holds the style's AccountSettings). */
class StyleStateRef(@JvmField val flow: StateFlow<AccountSettings>)

val StyleViewModel.themeFlow: StyleStateRef get() = StyleStateRef(uiState)

/** The style mapper (style state to the keyboard style that applyStyleSettings takes). */
val StyleViewModel.tokenStore get() = themeMapper

/** The mapper's map step. */
internal fun com.yandex.passport.data.network.token.l_2.toStyleSettings(settings: AccountSettings) = y(settings)

// The colour rows by key group (the picker's reference names: plain keys, suggest panel, function keys): the letter
// keys' style is configStyle, the function keys' fullStyle, the suggestion panel's compactStyle.
val AccountSettings.primaryStyle: TextStyleConfig get() = configStyle
val AccountSettings.funcKeysStyle: TextStyleFull get() = fullStyle

fun AccountSettings.copy(
    primaryStyle: TextStyleConfig = this.configStyle,
    compactStyle: TextStyleCompact = this.compactStyle,
    funcKeysStyle: TextStyleFull = this.fullStyle,
): AccountSettings = AccountSettings(background, funcKeysStyle, primaryStyle, basicStyle, divider, compactStyle, colorWrapper, badge)

// A key group's background colour is its colorValue and its additional (hint) text colour its heightValue, as the
// editor's colour rows read them (app.screen3.StyleEditorNames).
fun TextStyleConfig.copy(backgroundColor: Long = this.colorValue, additionalTextColor: Long = this.heightValue): TextStyleConfig =
    TextStyleConfig(underline, backgroundColor, scale, bold, sizeValue, italic, spacingValue, additionalTextColor)

fun TextStyleFull.copy(backgroundColor: Long = this.colorValue, additionalTextColor: Long = this.heightValue): TextStyleFull =
    TextStyleFull(enabled, backgroundColor, scale, bold, sizeValue, italic, spacingValue, additionalTextColor)

fun TextStyleCompact.copy(backgroundColor: Long = this.colorValue): TextStyleCompact =
    TextStyleCompact(scale, backgroundColor, spacingValue, enabled, bold)

/** A state flow's current value, read as its Java getter. */
fun <T> StateFlow<T>.getValue(): T = value

/** Sets a Compose state's value, as its Java setter. */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}

/** The style editor's theme source (its ThemePreferences: the saved configs of the shown theme and the defaults). */
val StyleViewModel.themeRepository: themes.ThemePreferences get() = themePreferences

/**
 * The dark style that switching the editor to night fills in when none is chosen (branch 25): the saved dark config
 * of the theme the keyboard shows (ThemePreferences.darkSource, read once).
 */
val themes.ThemePreferences.defaultDarkStyle: Lazy<app.ui4.ThemeConfig> get() = darkSource

/** The theme editor's check of a name the user typed (branch 14 answers its result). */
val app.themes.ai.ThemeEditorViewModel.nameValidator: ThemeNameValidator get() = ThemeNameValidator

/**
 * Accepts a theme name that is not blank and at most [MAX_LENGTH] characters long. Guess: branch 14 of
 * ReceiverDispatcher hands the typed name over and answers the check's result to the name field.
 */
object ThemeNameValidator {
    const val MAX_LENGTH = 50

    fun validate(name: String): Boolean = name.isNotBlank() && name.length <= MAX_LENGTH
}
