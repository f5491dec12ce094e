package scoping;

import javax.inject.Provider;

/**
 * Wraps a provider so that it builds its object once and hands the same one out from then on, under
 * the name ComponentGraph's generated wiring uses (z9.c_2.b, Dagger's DoubleCheck).
 */
public final class CachingProvider {
    private CachingProvider() {
    }

    public static Provider of(Provider provider) {
        return z9.c_2.b(provider);
    }
}
