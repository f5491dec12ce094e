package com.yandex.passport.internal.ui.bouncer.fallback;

/**
 * Shows the bouncer's fallback state (the native sign-in screens instead of the web one); the
 * bouncer controller holds it beside the other screens' renderers.
 */
public final class FallbackRenderer {
}
