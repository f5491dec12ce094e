/*
 * View holder whose delegate is one ActivityView, built once from the activity in the constructor;
 * getDelegate returns that same instance on every call, so ViewHolderBase always works against a
 * single root.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;

import app.viewholder.ActivityView;
import app.viewholder.ViewHolderBase;
import app.views.HasRootView;

public final class BrandingHolder extends ViewHolderBase {

    public final ActivityView view;

    @Override
    public HasRootView getDelegate() {
        return view;
    }

    public BrandingHolder(Activity activity) {
        super();
        view = new ActivityView(activity, 3);
    }
}
