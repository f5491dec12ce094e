/*
 * Progress screen that replaces the default indicator with one built by ProgressViews.create and
 * puts the main passport background on the root.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.yandex.passport.R;
import com.yandex.passport.common.ui.ProgressViews;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.properties.ProgressProperties;

public final class BackgroundProgressView extends ProgressView {

    public final View backgroundProgress;

    public BackgroundProgressView(Activity activity, ProgressProperties progressProperties, PassportProperties passportProperties) {
        super(activity, progressProperties, passportProperties);
        this.backgroundProgress = ProgressViews.create(this, activity, progressProperties, passportProperties.theme, 0.0F, true);
    }

    /**
     * ProgressView.createView adds whatever getView returns, so this override makes the background
     * indicator the centered child.
     */
    @Override
    public final View getView() {
        return this.backgroundProgress;
    }

    /**
     * Assumes the bound view is the LinearLayout root; any other view type fails the cast.
     */
    @Override
    public final void onBind(View view) {
        ((LinearLayout) view).setBackgroundResource(R.drawable.passport_background_main);
    }
}
