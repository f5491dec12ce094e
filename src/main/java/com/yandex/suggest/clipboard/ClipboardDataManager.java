package com.yandex.suggest.clipboard;

/**
 * Clipboard data for the clipboard suggest; made through its Builder.
 */
public class ClipboardDataManager {

    public static class Builder {
        public ClipboardDataManager build() {
            return new ClipboardDataManager();
        }
    }
}
