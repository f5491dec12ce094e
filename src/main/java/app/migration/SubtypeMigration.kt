package app.migration

import app.locale.LocaleSelection

// States: 1 = manually enabled, 2 = manually disabled, 3 = not set manually.
data class SubtypeMigration(
    @JvmField val oldItem: LocaleSelection,
    @JvmField val newItem: LocaleSelection,
    @JvmField val oldState: Int,
    @JvmField val newState: Int,
)
