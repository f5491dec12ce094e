package theme

import app.ui4.ThemeConfig

/**
 * The voice panel's colour scheme (SpeechRecognizerView.applyColorScheme): the palette it reads.
 */
class ClipItemModel(@JvmField val palette: Palette) {

    /** Colours as Compose colour values (Long), as the suggest container's setters take them. */
    class Palette(
        @JvmField val iconTint: Long,
        @JvmField val mainColor: Long,
        @JvmField val accentColor: Long
    )

    companion object {
        /**
         * The scheme of a keyboard theme, mapped as the current panel (SpeechRecognizerViewImpl.applyTheme)
         * uses the theme's quad: first tints icons and the hint, second is the commands' text, border and
         * accent background, third the accented command's text.
         */
        @JvmStatic
        fun fromTheme(config: ThemeConfig): ClipItemModel =
            ClipItemModel(Palette(config.quad.first, config.quad.second, config.quad.third))
    }
}
