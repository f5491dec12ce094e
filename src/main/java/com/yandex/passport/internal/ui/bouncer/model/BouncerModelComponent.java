package com.yandex.passport.internal.ui.bouncer.model;

/**
 * The bouncer model's component, created by the process component for each bouncer view model
 * (createLoginModelComponent).
 */
public interface BouncerModelComponent extends LoginModelComponent {
}
