/*
 * Provides one of two objects, depending on which constructor ran. Kind 0 builds a
 * HelpScreenContent with InputProcessor added as an interceptor and with an ElementConfig cache in
 * a named subdirectory of the app cache directory, creating that directory if it is absent. Kind 1
 * returns a ScreenPreferences built from the Context and the AccountRepository that the
 * DaggerProvider holds. The AppModule given to the three-argument constructor is not kept.
 */
package app.di2;

import screen.AccountRepository;

import app.inject.AppProvider;

import app.stories.ScreenPreferences;

import app.http.ElementConfig;

import app.http.HelpScreenContent;

import factory.DaggerProvider;
import app.interceptor.InputProcessor;
import app.module.AppModule;
import javax.inject.Provider;

import android.content.Context;

import java.io.File;

public final class NetworkProvider implements Provider {
    public final AppProvider context;
    public final DaggerProvider config;
    public final int kind;

    public NetworkProvider(AppProvider appProvider, DaggerProvider daggerProvider) {
        this.kind = 1;
        this.context = appProvider;
        this.config = daggerProvider;
    }

    public NetworkProvider(AppModule module, AppProvider appProvider, DaggerProvider daggerProvider) {
        this.kind = 0;
        this.context = appProvider;
        this.config = daggerProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Context context = (Context) this.context.get();
                AccountRepository accountRepository = (AccountRepository) this.config.instance;
                InputProcessor inputProcessor = InputProcessor.INSTANCE;
                // Throws NullPointerException when the DaggerProvider holds no repository; the
                // repository is not used otherwise.
                accountRepository.getClass();
                HelpScreenContent interceptor = new HelpScreenContent();
                interceptor.interceptors.add(inputProcessor);
                File cacheDir = new File(context.getApplicationContext().getCacheDir(), "divkitpro-cache");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                // The size is 16 × 1024 × 1024 = 16,777,216 bytes, computed in long arithmetic.
                interceptor.cache = new ElementConfig(cacheDir, 16L * 1024L * 1024L);
                return interceptor;

            default:
                Context appContext = (Context) this.context.get();
                AccountRepository config = (AccountRepository) this.config.instance;
                return new ScreenPreferences(appContext, config);
        }
    }
}
