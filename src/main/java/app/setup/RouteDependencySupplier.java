/*
 * Supplies one dependency for ApplicationRouteActivity, picked by kind. Kinds 0, 1, 3, 4 and the
 * default each build a jobs.FeatureSettings with selector 16, 1, 5, 9 or 10 and return its get()
 * result. Kind 2 instead reads the login store from the activity's component settings. Nothing is
 * cached here, so each get call builds a new FeatureSettings or repeats the lookup.
 */
package app.setup;

import account.flow.ProfileRepository;

import app.abt.DependencyBundle;

import inject.ValueSupplier;

import paint.PaintUtils;

import ru.yandex.androidkeyboard.inputmethod.setup.ApplicationRouteActivity;

public final class RouteDependencySupplier implements ValueSupplier {
    public final ApplicationRouteActivity activity;
    // Selects which dependency this supplier returns.
    public final int kind;

    public RouteDependencySupplier(ApplicationRouteActivity applicationRouteActivity, int i) {
        this.kind = i;
        this.activity = applicationRouteActivity;
    }

    @Override
    public final Object get() {
        ApplicationRouteActivity applicationRouteActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int flags = ApplicationRouteActivity.NO_FLAGS;
                return new jobs.FeatureSettings(applicationRouteActivity, 16).get();
            }
            case 1: {
                int flags = ApplicationRouteActivity.NO_FLAGS;
                // The cast only checks the returned type at runtime; a value of another type
                // throws ClassCastException here.
                return (DependencyBundle) new jobs.FeatureSettings(applicationRouteActivity, 1).get();
            }
            case 2: {
                int flags = ApplicationRouteActivity.NO_FLAGS;
                return PaintUtils.getComponent(applicationRouteActivity).getSettings().loginStore;
            }
            case 3: {
                int flags = ApplicationRouteActivity.NO_FLAGS;
                return new jobs.FeatureSettings(applicationRouteActivity, 5).get();
            }
            case 4: {
                int flags = ApplicationRouteActivity.NO_FLAGS;
                return new jobs.FeatureSettings(applicationRouteActivity, 9).get();
            }
            default: {
                int flags = ApplicationRouteActivity.NO_FLAGS;
                // Every kind outside 0 to 4 ends up here, with selector 10.
                return (ProfileRepository) new jobs.FeatureSettings(applicationRouteActivity, 10).get();
            }
        }
    }
}
