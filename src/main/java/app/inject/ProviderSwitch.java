/*
 * Provider whose kind, fixed by the constructor that ran, selects what get() builds: a view
 * context, an image loader, or a built view. The three constructors put their arguments into
 * first, second and config in different slots, so the same field holds a different dependency for
 * each kind.
 */
package app.inject;

import android.content.Context;

import okhttp3.OkHttpClient;

import kotlinx.coroutines.CoroutineScope;
import screen.ScreenConfig;
import factory.DaggerProvider;
import host.SettingsHolder;
import javax.inject.Provider;
import app.callbacks.ImageLoader;
import app.template.ErrorLogger;
import render.ViewBuilder;
import settings.Settings;
import text.ListHashUtils;
import app.animation.StringUtils2;
import viewconfig.ViewConfig;

public final class ProviderSwitch implements Provider {

    public final int kind;
    public final Provider first;
    public final Provider second;
    public final DaggerProvider config;

    public ProviderSwitch(Provider settingsHolder, Provider divViewCreator2, DaggerProvider divConfig) {
        kind = 1;
        first = settingsHolder;
        second = divViewCreator2;
        config = divConfig;
    }

    /**
     * Kind 2. The Settings argument is not kept, and second must be an AppProvider because get()
     * casts it back to one.
     */
    public ProviderSwitch(Settings viewConfig, AppProvider settingsHolder, Provider callback, DaggerProvider context) {
        kind = 2;
        second = settingsHolder;
        first = callback;
        config = context;
    }

    public ProviderSwitch(DaggerProvider viewConfig, Provider divContextProvider, Provider viewProvider) {
        kind = 0;
        config = viewConfig;
        first = divContextProvider;
        second = viewProvider;
    }

    @Override
    public final Object get() {
        switch (kind){
            case 0:{
                SettingsHolder settingsHolder = (SettingsHolder) config.value;
                ViewConfig divConfig = (ViewConfig) first.get();
                // The second provider is resolved on every call, even though its result only goes
                // to the log.
                StringUtils2.log(second.get());
                return new viewcontext.ViewContext(settingsHolder, divConfig);
            }
            case 1:{
                OkHttpClient okHttpClient = (OkHttpClient) second.get();
                CoroutineScope coroutineScope = (CoroutineScope) config.value;
                // The loader receives the first provider itself rather than a value from it, so
                // resolving it is left to the loader.
                ImageLoader imageLoader = new ImageLoader(first, okHttpClient, coroutineScope);
                return imageLoader;
            }
            default:{
                Context context = (Context) ((AppProvider)second).get();
                ErrorLogger errorCollectors = (ErrorLogger) first.get();
                ScreenConfig screenConfig = (ScreenConfig) config.value;
                StringBuilder stringBuilder = new StringBuilder();
                // Builds the view for the context with a name made from screenConfig.name and a
                // fixed suffix; only the view field of the result is returned.
                return ViewBuilder.build(
                        context,
                        errorCollectors,
                        null,
                        ListHashUtils.joinWithSuffix(screenConfig.name, ":DivPro", stringBuilder), 48).view;
            }
        }
    }
}
