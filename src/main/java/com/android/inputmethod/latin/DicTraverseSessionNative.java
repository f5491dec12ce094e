package com.android.inputmethod.latin;

class DicTraverseSessionNative {
    // Initializes a native DicTraverseSession with the codePoints of the previous word.
    static native void initDicTraverseSession(
            long nativeDicTraverseSession, long dictionary, int[] previousWord,
            int previousWordLength);

    /**
     * The returned handle is what initDicTraverseSession and releaseDicTraverseSession take as
     * their session argument.
     */
    static native long setDicTraverseSession(String localeStr, long dictionary);

    static native void releaseDicTraverseSession(long dicTraverseSession);

    static {
        // Loads the native library on class initialization.
        NativeLibraryLoader.loadLibrary();
    }
}
