package speechpresenter

import theme.ClipItemModel

/** Told when the voice panel's colour scheme changes (SpeechRecognizerView implements it). */
interface ColorSchemeListener {
    fun onColorSchemeChanged(colorScheme: ClipItemModel)
}
