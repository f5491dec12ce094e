/*
 * Holds a metrics reporter and a provider, plus a ConfigLazy wrapping a ProviderFactory that
 * refers back to this holder.
 */
package syroza;

import analytics.appmetrica.DelegatingMetricsReporter;

import app.di.Context2;
import app.di.ProviderFactory;

import core.ConfigLazy;

public final class LazyHolder {

    public final Context2 provider;

    public final DelegatingMetricsReporter store;

    public final ConfigLazy lazyValue;

    public LazyHolder(DelegatingMetricsReporter asyncFlow2, Context2 provider2) {
        this.store = asyncFlow2;
        this.provider = provider2;
        // Assigned after store and provider, so the holder passed in already has both set.
        this.lazyValue = new ConfigLazy(new ProviderFactory(21, this));
    }
}
