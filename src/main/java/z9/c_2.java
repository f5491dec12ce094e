package z9;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger's DoubleCheck (dagger.internal) under the shrunk name the generated components call it by:
 * b memoizes a provider, a wraps one in a Lazy.
 */
public final class c_2 {
    private c_2() {
    }

    /** DoubleCheck.provider: the first get() is kept and handed out from then on. */
    public static Provider b(Provider provider) {
        return DoubleCheck.provider(provider);
    }

    /** DoubleCheck.lazy: get() asks the provider once, on first use. */
    public static Lazy a(Provider provider) {
        return DoubleCheck.lazy(provider);
    }
}
