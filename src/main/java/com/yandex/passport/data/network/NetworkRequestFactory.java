package com.yandex.passport.data.network;

/**
 * The process component's provider of the network requests (and the few other bindings) built
 * from five providers, under the name the component builds it by: it is NetworkDependencyProvider,
 * whose kind picks the binding; this forwards to one.
 */
public final class NetworkRequestFactory implements javax.inject.Provider {
    public final NetworkDependencyProvider provider;

    public NetworkRequestFactory(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, javax.inject.Provider fourth, javax.inject.Provider fifth, int kind) {
        this.provider = new NetworkDependencyProvider(first, second, third, fourth, fifth, kind);
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
