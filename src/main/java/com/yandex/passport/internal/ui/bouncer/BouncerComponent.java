package com.yandex.passport.internal.ui.bouncer;

/**
 * Exposes the bouncer's controller (via getRenderer), renderer (via getUi) and wish router.
 */
public interface BouncerComponent {
    BouncerController getRenderer();

    BouncerRenderer getUi();

    BouncerWishRouter getWishSource();
}
