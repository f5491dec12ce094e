package androidx.appcompat.app;

import collection.CompactSet;
import locale.AppLocales;

/**
 * appcompat's delegate registry and app-locale state (AppCompatDelegate's private statics) under
 * the shrunk name: the live delegates, held weakly ({@link #g}), the locales requested at runtime
 * ({@link #c}) and whether the stored locales were handed to the system ({@link #f}).
 */
public abstract class r_2 {
    public static final CompactSet g = new CompactSet();
    public static AppLocales c;
    public static boolean f;
    /**
     * A static of appcompat's that the sign-in SDK's set-up (InternalUtils.initializeApplication) reads
     * and does not use (R8 left only the read); which one is not known from the tree.
     */
    public static Object a;
}
