package app.stories

import app.inapp.message.ScreensSettings

/**
 * Where the periodic load (StoryLoadCoroutine) reads the screens config from: [json] asks the screens server for it
 * (FetchScreenContent over the screens' component, on the calling thread), [parse] reads it (ParseScreensConfig).
 */
class ScreensSource(private val component: ScreensComponent) {
    val json: String?
        get() = FetchScreenContent(component, null).invokeSuspend(Unit) as String?

    fun parse(json: String): ScreensSettings = ParseScreensConfig(component, json, null).invokeSuspend(Unit) as ScreensSettings
}
