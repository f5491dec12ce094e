package keyboardprefs

import app.settings2.SettingsStore

/** Where the keyboard's preference flows come from: settings.source is the flags repository (ProviderFactory kind 6). */
class KeyboardPrefsSource(@JvmField val settings: SettingsStore)
