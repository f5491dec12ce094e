package com.yandex.passport.internal.ui

import app.markdown.TokenType
import coil.decode.DecodeUtils
import coil.size.Scale
import sections.Section
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.ui.unit.dp

/**
 * An R8-merged holder of static functions that callers all over the app reach under one shrunk
 * name. The members here are the ones whose callers say what they do; the merged composables of
 * the screens (a, b, c, d, e, f, h, j, k, l, m, n, o, p, q, u) and the in-app message log-url parser
 * (I) are still to be added by the parts that call them.
 */
object a_2 {

    /** The text a markdown section spans (getTextInNode). */
    @JvmStatic
    fun P(section: Section, text: CharSequence): CharSequence = text.subSequence(section.start, section.end)

    /** The first child section of the given token type, or null (findChildOfType). */
    @JvmStatic
    fun z(section: Section, type: TokenType): Section? =
        section.children.firstOrNull { (it as Section).source == type } as Section?

    /**
     * An assertion message for two differing values: "message expected:<e> but was:<a>", without
     * the message part when there is no message.
     */
    @JvmStatic
    fun E(expected: String?, actual: String?, message: String?): String {
        val prefix = if (message != null && message.isNotEmpty()) "$message " else ""
        return prefix + "expected:<" + expected + "> but was:<" + actual + ">"
    }

    /** An int as hex for messages: 0x06064b50 as "0x6064b50". */
    @JvmStatic
    fun K(value: Int): String = "0x" + Integer.toHexString(value)

    /** Equality of two values of an int-backed inline class (equals-impl0). */
    @JvmStatic
    fun y(first: Int, second: Int): Boolean = first == second

    /** The name of a font loading strategy value (FontLoadingStrategy.toString). */
    @JvmStatic
    fun f0(value: Int): String = when (value) {
        0 -> "Blocking"
        1 -> "OptionalLocal"
        2 -> "Async"
        else -> "Invalid(value=$value)"
    }

    /**
     * The factor that scales a source size to fit (scale 1, FIT) or fill (scale 0, FILL) the
     * destination size, as the image loader computes it.
     */
    @JvmStatic
    fun v(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Int): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, Scale.values()[scale])

    /** Reads one zip central directory entry at the source's position (the zip central-directory reader). */
    @JvmStatic
    fun Z(source: okio.BufferedSource): resourcefs.ZipEntryInfo = resourcefs.ZipEntryInfo.read(source)

    /** The zip entries by path, with the directories on their way (the zip central-directory reader). */
    @JvmStatic
    fun s(entries: List<resourcefs.ZipEntryInfo>): Map<okio.Path, resourcefs.ZipEntryInfo> =
        resourcefs.ZipEntryInfo.buildIndex(entries)

    /** A card's log_urls object read (the in-app message model's log-urls reader). */
    @JvmStatic
    fun I(context: app.template.TemplateContext, json: org.json.JSONObject): app.inapp.message.LogUrls =
        app.inapp.message.MessageReaders.LOG_URLS_CREATOR(context, json)

    /**
     * A panel's heading (app.keyboard.compose.ContentLambda kind 3, over its bar): [title] as a
     * title-styled line; null draws nothing. Compiled form: (title, modifier, composer, changed).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(title: Any?, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
        app.compose.composed(composer) {
            if (title != null) {
                androidx.compose.material3.Text(
                    text = title.toString(),
                    modifier = (modifier ?: androidx.compose.ui.Modifier).semantics { heading() },
                    style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
                )
            }
        }
    }

    /**
     * Moves the focus to [focusRequester]'s field when [request] holds (the typing gym step asks so
     * until it is complete: glide d_2.e). Compiled composable form.
     */
    @JvmStatic
    fun l(request: Boolean, focusRequester: androidx.compose.ui.focus.FocusRequester, composer: androidx.compose.runtime.Composer, changed: Int) {
        app.compose.composed(composer) {
            androidx.compose.runtime.LaunchedEffect(request) {
                if (request) focusRequester.requestFocus()
            }
        }
    }

    /** The intro screen of an IntroModel, its callback and decoration (compiled form); its content is not in the tree (nothing in the tree calls it but its own restart lambda, app.auth.ui.ContentLambda kind 8): draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(model: intro.IntroModel, onClick: Function0<*>, decoration: layout.BaseDecoration, composer: androidx.compose.runtime.Composer, changed: Int) {
    }

    /** The home screen of a HomeModel, its navigation controller and back callback (compiled form); its content is not in the tree (nothing in the tree calls it but its own restart lambda, app.auth.ui.ContentLambda kind 9): draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun m(model: home.HomeModel, navigator: androidx.navigation.NavHostController, onBack: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
    }

    /**
     * A settings page's body under its scaffold's [padding] (keyboard.settings.SettingsItemContent2
     * case 1, app.ui3.ComposeLambdaDispatcher variant 6): a switch row that shows the state's value
     * (a LazyValue of a Boolean, as the settings rows keep it); a toggle hands the new value to
     * [onChange] (a Function1). Compiled form: (padding, state, onChange, composer, changed).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun e(
        padding: androidx.compose.foundation.layout.PaddingValues, state: androidx.compose.runtime.MutableState<*>,
        onChange: Any?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        app.compose.composed(composer) {
            val checked = (state.value as app.keyboard4.LazyValue).get() as Boolean
            androidx.compose.foundation.layout.Box(
                androidx.compose.ui.Modifier.padding(padding).fillMaxWidth(),
            ) {
                androidx.compose.material3.Switch(checked, onCheckedChange = { (onChange as (Boolean) -> Unit)(it) })
            }
        }
    }

    /**
     * One word row of the personal blacklist (settings' BlacklistItemsContent and the list rows, through
     * fenladex ComposableLambda kind 1 and settings ContentComposable): the word as the row's text; a tap
     * hands the word to [onClick] (guess: the list's handler, which opens the word's edit/delete action).
     * Compiled composable form.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun f(word: String, onClick: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val handler = onClick as (Any?) -> Any?
        app.compose.composed(composer) {
            androidx.compose.material3.Text(
                text = word,
                modifier = androidx.compose.ui.Modifier.clickable { handler(word) }.fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                style = androidx.compose.material3.MaterialTheme.typography.bodyLarge,
            )
        }
    }

    /** The personal blacklist screen of its view model and back callback (compiled form): app.settings.compose.BlacklistScreen. */
    @JvmStatic
    fun c(viewModel: app.settings.compose.ItemsViewModel, onBack: app.function.Callback, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        app.compose.composed(composer) { app.settings.compose.BlacklistScreen(viewModel, onBack) }
    }

    /** The languages screen of its view model, the navigator and back callback (compiled form): app.language.LanguagesScreen. */
    @JvmStatic
    fun m(viewModel: app.language.LanguagesViewModel, navigator: androidx.navigation.NavHostController, onBack: app.function.Callback, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        app.compose.composed(composer) { app.language.LanguagesScreen(viewModel, navigator, onBack) }
    }

    /**
     * A label line (compiled form; app.compose.text.PassportComposableLambda kind 0 is its restart
     * lambda): app.compose.text.LabelText.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(label: String, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val restart = composer.startRestartGroup(-1330201977)
        app.compose.composed(restart) { app.compose.text.LabelText(label, modifier) }
        restart.endRestartGroup()?.updateScope(app.compose.text.PassportComposableLambda(label, modifier, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
