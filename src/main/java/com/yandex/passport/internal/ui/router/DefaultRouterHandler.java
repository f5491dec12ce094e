/*
 * Provides one shared FullscreenElement instance that has no members of its own.
 */
package com.yandex.passport.internal.ui.router;

public final class DefaultRouterHandler implements FullscreenElement {
    public static final DefaultRouterHandler INSTANCE = new DefaultRouterHandler();
}
