package app.themes2

import app.config.ComponentStyle
import app.config.StyleConfig
import app.holder.ObjectWrapper
import app.ui4.ThemeConfig
import app.view.modes.ModeConfig
import app.view.modes.ModeFlags
import app.view.modes.RankedLabel
import app.view.modes.ViewMode
import graphics.color.ColorBrightness
import ime.text.ImeController
import layoutstyle.StyleBuilder
import nightstyle.NightDefaults
import themes.StyleFactory
import viewmodes.DisplayFlags
import viewmodes.ToggleFlags

/**
 * The theme settings' builder of keyboard theme configs (ServiceFactory tag 25): a theme's colours
 * (ComponentStyle: the dynamic-colors themes of DynamicColorsController, the setup's default theme) merged
 * with the day or night defaults into the 55 colours of a config (ImeController.resolveStyle, as the style
 * editor's StyleBuilder does) and built into the config (themes.StyleFactory). [lazyTheme] is the app's
 * default theme, a light one, built on first use (the setup screens show it).
 * Guess (from the callers): the colours go to the resolve step's slots in the order the style editor's
 * ConfigSnapshot hands them; a background image given as a RankedLabel becomes the config's background.
 */
class ThemeSettingsHolder(
    @JvmField val presenter: ImeController,
    @JvmField val uptimeStore: Any?,
    @JvmField val gestureDetector: Any?,
    @JvmField val wrappedPresenter: ObjectWrapper,
) : ThemeBuilder {

    private val brightness = ColorBrightness()
    private val defaults = StyleBuilder(ObjectWrapper(brightness), NightDefaults(brightness))
    private val factory = StyleFactory()

    @JvmField
    val lazyTheme: Lazy<ThemeConfig> = lazy {
        build(
            ThemeEditorScreenModel.DAY, DEFAULT_STYLE, ViewMode.DEFAULT, null,
            ModeConfig(0, 0, false), ModeFlags(false, false, false),
        )
    }

    override fun build(
        mode: ThemeEditorScreenModel,
        style: ComponentStyle,
        viewMode: ViewMode,
        backgroundImage: Any?,
        modeConfig: ModeConfig,
        modeFlags: ModeFlags,
    ): ThemeConfig {
        val config = StyleConfig(
            style.backgroundColor, style.backgroundDim, style.highlightColor, style.keyPreviewColor,
            style.textColor ?: style.functionalKeyBackgroundColor, style.hintColor, (style.scale as? Number)?.toFloat() ?: 1f,
            null, style.suggestBackgroundColor, style.functionalKeyBackgroundColor, style.isDynamic, style.keyTextColor,
            null, style.defaultColor, null, style.keyBackgroundColor, style.suggestColor, null, null,
        )
        val ops = if (mode == ThemeEditorScreenModel.NIGHT) defaults.nightDefaults else defaults.dayDefaults
        val colors = StyleBuilder.layoutParams(ImeController.resolveStyle(config, ops).colors)
        return factory.createStyle(
            colors, viewMode, backgroundImage as? RankedLabel, null,
            DisplayFlags(modeConfig.keyMode, false, modeConfig.panelMode, false, false, false, modeConfig.hasHighlight),
            ToggleFlags(modeFlags.keys, modeFlags.suggestions, modeFlags.toolbar),
            false,
        )
    }

    companion object {
        /** The app's default colours: a light keyboard with white keys, grey function keys, dark text. */
        @JvmField
        val DEFAULT_STYLE = ComponentStyle(
            false, 0xFFE8EAED.toInt(), null, 0xFFFFFFFF.toInt(), 0xFFD0D4DA.toInt(), 0f, 0xFF202124.toInt(), null,
            null, null, 0xFF5F6368.toInt(), null, null, null, 0xFF202124.toInt(), null, null, null, 0,
        )
    }
}
