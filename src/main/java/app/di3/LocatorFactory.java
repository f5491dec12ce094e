package app.di3;

import app.dictionary2.AppContext;

/**
 * Builds one of the locator's lazy stores; kind picks which. The locator wraps each instance in a
 * lazy, so each kind is built once per locator.
 */
public final class LocatorFactory implements kotlin.jvm.functions.Function0 {
    public final ServiceLocator locator;
    public final int kind;

    public LocatorFactory(ServiceLocator locator, int kind) {
        this.locator = locator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ServiceLocator locator = this.locator;
        switch (this.kind) {
            case 15:
                // The theme holder's background image store (ThemeStateHolder.backgroundImageStore, ServiceFactory 26's
                // themeStorage): the locator's one store of the themes' background images, not a second one.
                return locator.backgroundImageStore.getValue();
            case 1:
                // The dictionaries' store provider once the gate is ready (getImageLoader): each dictionary that
                // opens (SystemDictionary takes get() once) gets its own store in the native engine.
                return (app.dictionary.store.StoreProvider) () -> new app.dictionary.NativeDictionary(locator.getScheduler());
            case 9: {
                // The locator's feature gate: the native engine's library (jni_ykeyboard3). It is ready once the
                // library is loaded (the Application loads it first; loading again is a no-op); a failed load is
                // reported and leaves it not ready, so the gated getters hand out their no-op stand-ins.
                app.di7.AppEnvironment gate = new app.di7.AppEnvironment(locator.application, locator.getScheduler());
                try {
                    ru.yandex.androidkeyboard.nativecode.Native.loadLibrary(System::loadLibrary, false);
                    gate.ready = true;
                } catch (UnsatisfiedLinkError | SecurityException e) {
                    gate.environment.reportError("NativeLibrary.load", e);
                }
                return gate;
            }
            case 25:
                return new AppContext(locator.application);
            case 18:
                // The current keyboard theme as the view-state controller reads it (ComponentProvider 2): a
                // themes.ThemeHolder that follows the settings' theme holder.
                return app.di3.LocatorThemeKt.currentThemeHolder(locator);
            case 28: {
                // The dictionaries' sync and install state (getPreferences). Its file repository downloads into the
                // cache directory over the network config; the sync clients are the dictionary types (1 "main" ..
                // 8, DictionaryType), main's the default; the loads go through the dictionaries' component
                // (ComponentProvider 14) with the application's resources.
                app.dictionary2.DictionaryFiles files = new app.dictionary2.DictionaryFiles();
                app.version2.Holder network = new app.version2.Holder(28, locator.getNetworkConfig());
                app.dictionary2.DictionaryComponents reporting = new app.dictionary2.DictionaryComponents(locator.getTimeSource(), locator.getScheduler(), new app.dictionary2.DictionaryType());
                return new app.dictionary2.DictionaryUpdater(
                        new app.filesync.FileRepository(locator.application.getCacheDir().getAbsolutePath(), files, network, files),
                        network, files,
                        new app.dictionary2.LongSet(kotlin.LazyKt.lazy(() -> java.util.Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8)), 1),
                        reporting,
                        new app.dictionary2.DictionaryManager(locator.getTimeSource(), locator.getScheduler(), new app.keyboard2.ProviderAdapter(0, locator.application),
                                (AppContext) locator.appContext.getValue(), new app.holder.ObjectWrapper((Object) locator.application), new ComponentProvider(locator, 14)),
                        reporting, new app.setup2.DictionaryGroup(0));
            }
            default:
                throw new IllegalStateException("LocatorFactory kind " + this.kind + " is not built yet");
        }
    }
}
