package subtype;

import android.app.Application;

import app.locale.LocaleSelection;
import kotlin.Lazy;

/**
 * What the keyboard's subtype (language) manager is built from (app.prefs.ProviderFactory kind 2 builds
 * accounts.sync.AccountSyncManager out of it, with a reference to this provider's provideModel): the
 * application, the stored subtype state (read lazily: the migrations' SubtypeState), the default locale
 * selection, and the three lazily built parts the manager keeps (the migration store and its two
 * sources). Guess from the caller, which only reads these.
 */
public final class SubtypeModelProvider {
    public final Application application;
    public final Lazy subtypeState;
    public final LocaleSelection localeSelection;
    public final Lazy firstConfig;
    public final Lazy secondConfig;
    public final Lazy configLazy;

    public SubtypeModelProvider(Application application, Lazy subtypeState, LocaleSelection localeSelection, Lazy firstConfig,
            Lazy secondConfig, Lazy configLazy) {
        this.application = application;
        this.subtypeState = subtypeState;
        this.localeSelection = localeSelection;
        this.firstConfig = firstConfig;
        this.secondConfig = secondConfig;
        this.configLazy = configLazy;
    }
}
