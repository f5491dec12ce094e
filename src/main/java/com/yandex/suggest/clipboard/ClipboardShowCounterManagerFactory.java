package com.yandex.suggest.clipboard;

/**
 * Show counters of the clipboard suggest, one for the primary and one for the secondary place.
 */
public final class ClipboardShowCounterManagerFactory {
    public static final ClipboardShowCounterManagerFactory PRIMARY = new ClipboardShowCounterManagerFactory();
    public static final ClipboardShowCounterManagerFactory SECONDARY = new ClipboardShowCounterManagerFactory();

    private ClipboardShowCounterManagerFactory() {
    }
}
