package cache

/** The theme list's converter, built once and kept ([value]; ThemeMapper reads it). */
class ThemeCache(@JvmField val value: Any?)
