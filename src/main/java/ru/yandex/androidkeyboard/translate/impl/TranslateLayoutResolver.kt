package ru.yandex.androidkeyboard.translate.impl

import android.content.Context
import app.settings2.FeatureFlags
import app.settings2.SettingsStore
import app.translate.listeners.TranslatePresenter
import layouts.LayoutMode

/** The presenter's keyboard layout resolver under the name TranslateView reads it by (getAnalytics()). */
internal fun TranslatePresenter.getAnalytics(): TranslateLayoutResolver = TranslateLayoutResolver(speechKit)

/**
 * Tells how the keyboard is laid out for a context (TranslateView sizes its divider by it): floating while the
 * keyboard's floating mode setting is on, the usual docked keyboard otherwise.
 */
internal class TranslateLayoutResolver(private val settings: SettingsStore) {
    fun resolveLayout(context: Context): TranslateLayout =
        TranslateLayout(if (settings.getBooleanSetting(FeatureFlags.floatingModeEnabled).value() == true) LayoutMode.FLOATING else LayoutMode.DEFAULT)
}

/** A resolved keyboard layout: its [mode]. */
internal class TranslateLayout(val mode: LayoutMode)
