package com.yandex.passport.legacy.lx;

/**
 * Work that was started and can be stopped before it ends.
 */
public interface Cancellable {

    void cancel();
}
