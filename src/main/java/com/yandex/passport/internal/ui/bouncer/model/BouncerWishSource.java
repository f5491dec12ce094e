package com.yandex.passport.internal.ui.bouncer.model;

/**
 * Where the bouncer's screens post their wishes (commands for the bouncer model): the activity's
 * wish router.
 */
public interface BouncerWishSource {
    void postWish(BouncerCommand wish);
}
