package style

import app.keyboard.style.StyleViewModel
import app.ui4.ThemeConfig
import app.ui4.ThemeSpec
import kotlin.coroutines.Continuation

/**
 * Saves the theme edited in the style editor (ThemeEditorAction launches it on the editor's IO dispatcher):
 * a custom theme under [name] with its day config and, while the night style is on, its night config. It
 * joins the settings' theme list (replacing an earlier save of the same name) and becomes the keyboard's
 * theme; the editor then has no unsaved change. Runs without suspending.
 */
class SaveThemeTask(
    @JvmField val viewModel: StyleViewModel,
    @JvmField val name: String,
    @JvmField val dayTheme: ThemeConfig,
    @JvmField val nightTheme: ThemeConfig?,
    @JvmField val nightEnabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val spec = ThemeSpec(name, CUSTOM_THEMES, dayTheme, if (nightEnabled) nightTheme else null)
        viewModel.themePreferences.themes.saveCustomTheme(spec)
        viewModel.changedState.value = false
        // The settings screen hears of the saved theme (ViewModelEventHandler kind 3: its style event handler).
        viewModel.styleEvent.value = PendingStyleEvent(spec)
        return Unit
    }

    companion object {
        /** The category of the themes made in the editor (the theme list opens them in the editor as custom). */
        const val CUSTOM_THEMES = "CUSTOM_THEMES"
    }
}
