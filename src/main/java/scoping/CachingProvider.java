package scoping;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Wraps a provider so that it builds its object once and hands the same one out from then on, under
 * the name ComponentGraph's generated wiring uses (Dagger's DoubleCheck.provider).
 */
public final class CachingProvider {
    private CachingProvider() {
    }

    public static Provider of(Provider provider) {
        return DoubleCheck.provider(provider);
    }
}
