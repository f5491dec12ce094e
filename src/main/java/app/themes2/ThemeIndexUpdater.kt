package app.themes2

import app.keyboard.theme.ThemeEntry
import app.keyboard.theme.ThemeListBuilder
import app.keyboard.theme.ThemeStore

// Removes the custom theme with the given id; the theme must exist.
class ThemeIndexUpdater(private val themeId: String) {
    suspend operator fun invoke(
        store: ThemeStore
    ): ThemeStore {
        // Only the first entry with a matching id is found, so with duplicate ids only the
        // earliest is removed.
        val index = store.getCustomThemesList().indexOfFirst { (it as ThemeEntry).id == themeId }
        // A missing id gives -1 and throws IllegalArgumentException here, before any builder is
        // made.
        require(index >= 0)

        val builder = store.toBuilder() as ThemeListBuilder
        builder.c()
        ThemeStore.removeCustomThemes(builder.b as ThemeStore, index)
        return builder.build() as ThemeStore
    }
}
