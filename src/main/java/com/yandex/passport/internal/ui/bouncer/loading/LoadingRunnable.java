package com.yandex.passport.internal.ui.bouncer.loading;

/**
 * The runnable type that ViewAttachListener removes from a view on detach; every
 * BrowserTimeoutRunnable is one.
 */
public abstract class LoadingRunnable implements Runnable {
}
