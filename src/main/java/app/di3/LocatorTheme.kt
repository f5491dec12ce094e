package app.di3

import androidx.lifecycle.lifecycleScope
import app.keyboard2.themeFor
import app.themes2.ThemeStateHolder
import kotlinx.coroutines.launch
import themes.ThemeHolder

/**
 * The locator's current keyboard theme (sessionStore, LocatorFactory 18): what ComponentProvider 2 hands to
 * ui.viewstate.ViewStateController, which reads the theme in force from it on each pass. It follows the settings'
 * theme holder (nfcStore) as the input view's own holder does: each theme shown there, day or night by the
 * configuration, becomes the current one.
 */
fun currentThemeHolder(locator: ServiceLocator): ThemeHolder {
    val holder = ThemeHolder(null)
    val source = locator.nfcStore.value as ThemeStateHolder
    locator.lifecycleOwner.lifecycleScope.launch {
        source.theme.collect { spec ->
            val config = themeFor(spec, locator.application.resources) ?: return@collect
            holder.setTheme(config)
        }
    }
    return holder
}
