package app.themes

import android.content.Context

/** What the theme registry is read through: the app's context (its assets hold the bundled registry). */
class ThemeHost(@JvmField val context: Context)
