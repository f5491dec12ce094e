package rescompat;

import android.util.TypedValue;

/** One TypedValue per thread, reused by resource lookups. */
public final class TypedValueCache {
    public static final ThreadLocal<TypedValue> holder = new ThreadLocal<>();

    private TypedValueCache() {
    }
}
