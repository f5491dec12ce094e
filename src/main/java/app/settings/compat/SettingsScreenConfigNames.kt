package app.settings.compat

import app.data.model.KeyboardSettings
import app.keys3.KeyHolder
import app.settings3.ThemesViewModel
import keyboard.config.KeyboardConfigProvider

// The keyboard's config under the names the settings screen (SettingsUtils) reads it by.

/** The themes screen's provider of the keyboard's config (ThemesViewModel.stringProvider). */
val ThemesViewModel.session: KeyboardConfigProvider get() = stringProvider

/** The config now (loaded on first use: KeyboardConfigProvider.getConfig). */
fun KeyboardConfigProvider.current(): KeyHolder = getConfig()

/** The config's sections (application, features, values). */
val KeyHolder.settings: KeyboardSettings get() = key
