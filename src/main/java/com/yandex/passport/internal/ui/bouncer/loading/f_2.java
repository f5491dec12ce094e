package com.yandex.passport.internal.ui.bouncer.loading;

/**
 * BrowserTimeoutRunnable under its shrunk name, as the keyboard's views and presenters create it.
 */
public final class f_2 extends BrowserTimeoutRunnable {
    public f_2(int type, Object target) {
        super(type, target);
    }
}
