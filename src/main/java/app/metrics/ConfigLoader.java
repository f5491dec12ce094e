/*
 * Loads a ThemeSpec: loadConfig takes a ThemeSource from the component provider, hands it to
 * LoadConfigLambda, and returns CoroutineLauncher.launch's result for an empty coroutine context,
 * cast to ThemeSpec; each call asks the provider again.
 */
package app.metrics;

import app.di3.ComponentProvider;

import app.themes2.ThemeSource;

import app.ui4.ThemeSpec;

import inject.ValueSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import coroutines2.CoroutineLauncher;

public final class ConfigLoader {
    public final ValueSupplier dispatcherProvider;
    public final ComponentProvider configProvider;

    public ConfigLoader(ValueSupplier valueSupplier, ComponentProvider componentProvider) {

        this.dispatcherProvider = valueSupplier;
        this.configProvider = componentProvider;
    }

    public final ThemeSpec loadConfig() {
        ThemeSource themeSource = (ThemeSource) this.configProvider.get();
        LoadConfigLambda loadConfigLambda = new LoadConfigLambda(themeSource, null);
        return (ThemeSpec) CoroutineLauncher.launch(EmptyCoroutineContext.INSTANCE, loadConfigLambda);
    }
}
