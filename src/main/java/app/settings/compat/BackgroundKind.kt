package app.settings.compat

import app.common.value.StyledText

// SettingsUtils.classifyAccountStatus reads a theme's background image (ThemeConfig.palette) under
// these names: mode() is its kind (1 for an image of the user's own), source() the image it names.

internal fun StyledText.mode(): Int = weight

internal fun StyledText.source(): String = label
