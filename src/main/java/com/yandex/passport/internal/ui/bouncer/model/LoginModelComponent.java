package com.yandex.passport.internal.ui.bouncer.model;

/**
 * What the bouncer's view model takes from its model component: the bouncer model (state, wishes,
 * middlewares), one per component.
 */
public interface LoginModelComponent {
    BouncerModel getModel();
}
