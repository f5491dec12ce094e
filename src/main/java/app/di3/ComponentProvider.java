/*
 * Supplies one dependency per instance, chosen by the int id given at construction. Each call to
 * get() either reads a field of the shared ServiceLocator, takes the value of one of its lazily
 * held stores, or builds a new handler around the locator. Ids 0, 1 and 18 all go through the same
 * locked read of mediaPlayerConfig, and ids 16 and 17 also lock the locator while reading a field.
 * Ids 12 and 22 both call getNetworkConfig(), and any id outside 0 to 24, negative ones included,
 * returns the locator's threadPool.
 */
package app.di3;

import app.di.NetworkType;
import app.dictionary2.AppContext;
import app.dictionary2.DictionaryComponent;
import app.ime.StateSource;
import app.keyboard4.LazyValue;
import app.ui4.ThemeConfig;
import app.themes2.ThemeStateHolder;
import app.util2.AndroidUtils;
import audio.SessionFocusHandler;
import audio.SessionInputHandler;
import audio.SessionOutputHandler;
import condition.EditorInfoProvider;
import condition.InputConnectionProvider;
import kotlin.Lazy;
import keyboard.config.ConfigDependencies;
import keyboard.config.KeyboardConfigProvider;
import keyboard.config.KeyboardConfigRepository;
import inject.ValueSupplier;

public final class ComponentProvider implements ValueSupplier {
    public final int id;
    public final ServiceLocator serviceLocator;
    /** The locator again, under the name the dictionary code reads it by. */
    public final ServiceLocator owner;

    /**
     * Reads mediaPlayerConfig inside a block synchronized on the locator itself, so the read pairs
     * with any code that writes the field while holding the same monitor; the value is returned as
     * is, with no null check.
     */
    private final Object getSyncedComponent() {
        EditorInfoProvider mediaPlayerConfig;
        ServiceLocator locator = this.serviceLocator;
        synchronized (locator) {
            mediaPlayerConfig = locator.mediaPlayerConfig;
        }
        return mediaPlayerConfig;
    }

    /**
     * The id is not range-checked here; an unknown id reaches the default branch of get() rather
     * than failing.
     */
    public ComponentProvider(ServiceLocator serviceLocator, int i) {
        this.id = i;
        this.serviceLocator = serviceLocator;
        this.owner = serviceLocator;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return getSyncedComponent();
            case 1:
                return getSyncedComponent();
            case 2:
                return (themes.ThemeHolder) this.serviceLocator.sessionStore.getValue();
            case 3:
                // Re-reads the keyboard config from the lazily held provider on every call and
                // returns only its application.general section, so nothing is cached in this
                // object.
                return ((KeyboardConfigProvider) this.serviceLocator.orientationStore.getValue()).getConfig().application.general;
            case 4:
                return this.serviceLocator.getPreferences();
            case 5:
                return (ThemeStateHolder) this.serviceLocator.nfcStore.getValue();
            case 6:
                // Unwraps two layers: the flow's current value is a LazyValue, and its get()
                // yields the String. Id 7 does the same with primaryFlow instead of secondaryFlow.
                return (String) ((LazyValue) this.serviceLocator.getSettings().tokenRepo.secondaryFlow.getValue()).get();
            case 7:
                return (String) ((LazyValue) this.serviceLocator.getSettings().tokenRepo.primaryFlow.getValue()).get();
            case 8:
                return (NetworkType) this.serviceLocator.getSessionStore().networkType.getValue();
            case 9:
                // Computed fresh on each call from the absolute path of the app's files directory,
                // so the figure changes as storage is used.
                return AndroidUtils.availableStorageBytes(this.serviceLocator.application.getFilesDir().getAbsolutePath());
            case 10:
                return this.serviceLocator.getTimeSource();
            case 11:
                return (KeyboardConfigRepository) this.serviceLocator.webViewStore.getValue();
            case 12:
                return this.serviceLocator.getNetworkConfig();
            case 13:
                return (AppContext) this.serviceLocator.uploadStore.getValue();
            case 14:
                return (DictionaryComponent) this.serviceLocator.crashReporterStore.getValue();
            case 15:
                return this.serviceLocator.getLocationProvider().current();
            case 16: {
                ServiceLocator locator = this.serviceLocator;
                InputConnectionProvider provider;
                synchronized (locator) {
                    provider = locator.animationConfig;
                }
                // Only the field read is guarded; getInputConnection() runs after the lock is
                // released.
                return provider.getInputConnection();
            }
            case 17: {
                ServiceLocator locator = this.serviceLocator;
                StateSource stateSource;
                synchronized (locator) {
                    stateSource = locator.sessionCache;
                }
                return stateSource;
            }
            case 18:
                return getSyncedComponent();
            case 19:
                return (ConfigDependencies) this.serviceLocator.brightnessStore.getValue();
            case 20:
                // Ids 20, 21 and 23 construct a new handler on every call, so callers get a
                // distinct object each time, unlike the store-backed ids.
                return new SessionFocusHandler(this.serviceLocator);
            case 21:
                return new SessionInputHandler(this.serviceLocator);
            case 22:
                return this.serviceLocator.getNetworkConfig();
            case 23:
                return new SessionOutputHandler(this.serviceLocator);
            case 24:
                return this.serviceLocator.getChatController();
            default:
                // Reached for every id not listed above.
                return this.serviceLocator.threadPool;
        }
    }
}
