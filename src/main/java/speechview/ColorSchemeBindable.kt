package speechview

import theme.ClipItemModel

/**
 * A voice-panel view that takes the panel's colour scheme (SpeechRecognizerView, whose import names
 * it ClipItemBindable, and the resume/pause button it passes the scheme on to).
 */
interface ColorSchemeBindable {
    fun applyColorScheme(colorScheme: ClipItemModel)
}
