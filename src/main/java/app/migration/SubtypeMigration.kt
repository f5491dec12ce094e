package app.migration

import app.locale.LocaleSelection

// States: 1 = manually enabled, 2 = manually disabled, 3 = not set manually.
data class SubtypeMigration(
    val oldItem: LocaleSelection,
    val newItem: LocaleSelection,
    val oldState: Int,
    val newState: Int,
)
