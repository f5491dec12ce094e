package com.android.inputmethod.latin;

import ru.yandex.androidkeyboard.nativecode.Native;

/**
 * Loads the keyboard's JNI library for the JNI bridges of this package family (BinaryDictionaryNative,
 * DicTraverseSessionNative, ProximityInfoNative, EmojiTrieNative ...): each calls it from its static
 * initializer, so the library is loaded once, before the first native call.
 */
public final class NativeLibraryLoader {
    private static boolean loaded;

    private NativeLibraryLoader() {
    }

    public static synchronized void loadLibrary() {
        if (!loaded) {
            Native.loadLibrary(System::loadLibrary, false);
            loaded = true;
        }
    }

    public static void load() {
        loadLibrary();
    }
}
