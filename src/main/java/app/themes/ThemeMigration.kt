package app.themes

import app.coroutine2.ConfigHolder
import app.coroutine2.PreferenceMigration
import app.holder.ObjectWrapper
import app.keyboard.theme.ThemeListBuilder
import app.keyboard.theme.ThemeStore
import app.theme.ThemeResourceProvider
import kotlin.coroutines.Continuation

/**
 * The theme store's first data step (app.setup.WizardLambda kind 5 lists it before the ColorSchemeCodec steps
 * 1 -> 2 ... 5 -> 6 and SettingsMigration 3 -> 4): a store of version 0 (new, or written before the store had
 * versions) becomes version 1. Guess from the list's order and the next steps: the built-in themes are read from
 * the theme registry ([registryLoader], as ThemeStateHolder reads them) and the effects are added at 3 -> 4, so this
 * step only marks the store's schema; the holder's parts are kept for the step's callers (the same five that
 * ThemeStateHolder holds).
 */
class ThemeMigration(
    @JvmField val registryLoader: Any?,
    @JvmField val resourceProvider: ThemeResourceProvider,
    @JvmField val backgroundImageSource: Any?,
    @JvmField val backgroundImageStore: Any?,
    @JvmField val wrapper: ObjectWrapper,
) : PreferenceMigration {

    override fun getPhase() = Unit

    /** Runs only on version 0; migrate sets version 1. */
    override fun matches(continuation: Continuation<*>, currentData: Any?): Any = (currentData as ThemeStore).version == 0

    override fun migrate(currentData: Any?, config: ConfigHolder): Any {
        val builder = (currentData as ThemeStore).t() as ThemeListBuilder
        builder.c()
        ThemeStore.setVersion(builder.b as ThemeStore, 1)
        return builder.a() as ThemeStore
    }
}
