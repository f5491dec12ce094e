package com.yandex.passport.internal.ui.bouncer.error;

/**
 * Shows the bouncer's error state (the error slab: BouncerErrorView/ErrorViewFactory); the bouncer
 * controller holds it beside the other screens' renderers.
 */
public final class ErrorRenderer {
}
