package speech

/** The speech recognizer's settings (their current values: settings.RecognizerSettings.current). */
typealias SpeechConfig = settings.RecognizerSettings
