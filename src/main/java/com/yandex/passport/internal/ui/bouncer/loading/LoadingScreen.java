/*
 * Root-view holder that also names the view LoadingBinder fades in.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import android.view.View;

import app.views.HasRootView;

public interface LoadingScreen extends HasRootView {
    View getView();
}
