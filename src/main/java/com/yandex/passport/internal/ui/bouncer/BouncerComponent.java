package com.yandex.passport.internal.ui.bouncer;

/**
 * Exposes the bouncer's controller (via getRenderer), renderer (via getUi) and wish router.
 */
public interface BouncerComponent {
    BouncerController getRenderer();

    BouncerRenderer getUi();

    BouncerWishRouter getWishSource();

    /** The bouncer's reporter (its controller's), as the events dump of the bouncer screen uses it. */
    default com.yandex.passport.internal.report.reporters.BouncerReporter getBouncerReporter() {
        return getRenderer().reporters;
    }
}
