package app.stories

import app.inapp.message.CampaignMessage
import app.inapp.message.ScreensSettings
import app.inapp.message.ShowingSettings
import app.inapp.message.WidgetParser
import app.inapp.parser.StateStore
import app.storage.StorageSource
import json.JSonUtils
import org.json.JSONObject

/** Key in the config store (ScreenPreferences.settings) under which the last synced screens are kept as JSON. */
private const val SCREENS_SETTINGS_KEY = "screens_settings"

/**
 * The stories' card store keeps the last synced ScreensSettings: StorySyncCoroutine saves them after a sync,
 * StoryRepository.lazyState loads them once. Saved as the settings' own JSON, read back as ParseScreensConfig reads it.
 */
fun StateStore.save(settings: ScreensSettings) {
    networkClient.settings.edit().putString(SCREENS_SETTINGS_KEY, settings.toJson().toString()).apply()
}

/** The saved settings, or null when none were saved yet or the saved text can't be read. */
fun StateStore.load(): ScreensSettings? {
    val text = networkClient.settings.getString(SCREENS_SETTINGS_KEY, null) ?: return null
    return runCatching {
        val json = JSONObject(text)
        val source = StorageSource(loaderFactory.errorReporter)
        val config = JSonUtils.getParsed(json, "config", WidgetParser.intervalParser, loaderFactory.errorReporter, source) as ShowingSettings?
        val screens = JSonUtils.getNonNullsList(json, "screens", WidgetParser.widgetParser, JSonUtils.itemParser, loaderFactory.errorReporter, source)
        ScreensSettings(config, screens)
    }.getOrNull()
}

/** A widget's entry in the visible-id set is its message id (the sets hold message ids, as findStory matches them). */
internal val CampaignMessage.label: String?
    get() = id
