/*
 * Native emoji-trie calls, with the library loaded at class init; open's handle feeds
 * lookupEmojiSet, then close.
 */
package ru.yandex.androidkeyboard.trie;

import com.android.inputmethod.latin.NativeLibraryLoader;

/**
 * Native methods of the emoji trie.
 */
class EmojiTrieNative {
    static {
        NativeLibraryLoader.load();
    }

    static native long open(String trieFilePath);

    static native int lookupEmojiSet(long handle, String query);

    static native void close(long handle);
}
