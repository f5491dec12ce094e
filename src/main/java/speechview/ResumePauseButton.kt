package speechview

/**
 * The resume/pause button of the voice panel as the panel holds it: the listenable view that
 * SpeechResumePauseView is (the current panel, SpeechRecognizerViewImpl, types the same property as
 * ListenableView).
 */
typealias ResumePauseButton = app.dispatch3.ListenableView
