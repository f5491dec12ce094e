package app.keyboard4

/** The keyboard's settings module as the suggestion bar's item provider is handed it (KeyboardModule). */
typealias KeyboardComponents = SettingsProvider
