package compat;

import android.util.TypedValue;

/** The per-thread scratch TypedValue that resource reads share (as ResourcesCompat keeps one). */
public final class FontLoader {
    public static final ThreadLocal<TypedValue> tempValues = new ThreadLocal<>();

    private FontLoader() {
    }
}
