package r2;

import dagger.internal.Preconditions;

/**
 * Dagger's Preconditions under its shrunk name: h(value) is the null check a generated provider
 * runs on a bound instance before handing it out (WebCardSlothDependencyProvider's card data).
 */
public final class p_2 {
    private p_2() {
    }

    public static <T> T h(T value) {
        return Preconditions.checkNotNull(value);
    }
}
