package com.yandex.passport.internal.ui.util;

/**
 * A yes/no state of an interaction (for example whether it is loading) as live data; update sets
 * it at once on the main thread and from any other thread on the main thread's next turn.
 */
public class BooleanState extends ErrorHelper<Boolean> {

    public void update(Boolean value) {
        post(value);
    }
}
