/*
 * Decides whether one-time data upgrades should run and performs them on either a theme store or a
 * preferences map, depending on the variant. The caller checks `matches` first and calls `migrate`
 * only when it returns true. The theme path raises the store from version 3 to 4 and adds built-in
 * themes built from the registry entry named "EFFECTS". The preferences path sets the key held in
 * `first` to 1 on a copy and logs a "settings_migration" event through the analytics reached from
 * `second`.
 */
package app.settings

import app.coroutine2.ConfigHolder
import app.coroutine2.PreferenceMigration
import app.effects.EffectItem
import androidx.collection.arrayMapOf
import app.holder.ObjectWrapper
import app.keyboard.theme.ThemeStore
import app.keyboard.theme.ThemeListBuilder as ThemeStoreBuilder
import app.keyboard4.ProviderHolder
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.themes.ThemeRegistryLoader
import kotlin.coroutines.Continuation
import enummap.ThemeMapper
import java.util.Collections

// Variant 0 migrates the theme store; any other variant migrates the settings preferences.
class SettingsMigration(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : PreferenceMigration {

    /**
     * Both branches return Unit, so the variant has no effect here.
     */
    override fun getPhase(): Unit = when (variant) {
        0 -> Unit
        else -> Unit
    }

    /**
     * Variant 0 matches only at exactly version 3, so a store already at 4 is left alone;
     * otherwise it matches only while the key is absent.
     */
    override fun matches(continuation: Continuation<*>, currentData: Any?): Any = when (variant) {
        0 -> (currentData as ThemeStore).version == 3
        else -> !(currentData as MutablePreferences).asMap().containsKey(first as Preferences.Key<*>)
    }

    override fun migrate(currentData: Any?, config: ConfigHolder): Any {
        when (variant) {
            0 -> {
                val builder = (currentData as ThemeStore).t() as ThemeStoreBuilder
                builder.c()
                ThemeStore.setVersion(builder.b as ThemeStore, 4)
                Collections.unmodifiableList((builder.b as ThemeStore).builtInThemesList)
                // `first { }` throws NoSuchElementException when no entry is named "EFFECTS".
                val themeEntry = (first as ThemeRegistryLoader).loadRegistry().first { it.name == "EFFECTS" }
                val items = (second as ObjectWrapper).convertItems(themeEntry).second as Iterable<EffectItem>
                // Each EffectItem is converted using its own id.
                val list = items.map { ThemeMapper.toBuiltInTheme(it, it.id) }
                builder.c()
                ThemeStore.addAllBuiltInThemes(builder.b as ThemeStore, ArrayList(list))
                return builder.a() as ThemeStore
            }
            else -> {
                val preferenceEditor = (currentData as MutablePreferences).toMutablePreferences()
                // Once this key is stored, `matches` turns false on later runs, so this branch
                // runs at most once.
                preferenceEditor.set(first as Preferences.Key<Int>, 1)
                val analytics = (second as ProviderHolder).provider.analytics
                // The event records a step from version 0 to version 1, with null attributes.
                val params = arrayMapOf("from_version" to 0, "to_version" to 1, "attributes" to null)
                analytics.reporter.client.logEvent("settings_migration", params)
                return preferenceEditor
            }
        }
    }
}
