package com.yandex.suggest.image;

/**
 * Shared Cancellable values.
 */
public final class Cancellables {
    /** For work that finished before it was handed back: there is nothing left to stop. */
    public static final Cancellable EMPTY = () -> { };

    private Cancellables() {
    }
}
