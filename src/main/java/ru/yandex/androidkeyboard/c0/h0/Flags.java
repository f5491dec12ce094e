package ru.yandex.androidkeyboard.c0.h0;

/** Process-wide build flags read by the native bridge. */
public final class Flags {
    /** Set on low-memory devices; the n-gram tracker then keeps fewer n-grams. */
    public static volatile boolean LOW_MEMORY = false;

    private Flags() {
    }
}
