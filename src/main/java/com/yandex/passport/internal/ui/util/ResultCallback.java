package com.yandex.passport.internal.ui.util;

/**
 * Receives each result that a screen's model hands out: an event, a value or an error.
 */
public interface ResultCallback {

    void onResult(Object result);
}
