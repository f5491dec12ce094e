package lk

import oe.ThemeListener

/** The quick settings panel as its pages see it for the theme (QuickSettingsPagerAdapter). */
interface QuickSettingsThemeListener : ThemeListener
