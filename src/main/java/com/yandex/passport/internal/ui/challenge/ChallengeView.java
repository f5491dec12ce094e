/*
 * Builds a SlotView for the activity, keeps it inside a slots.SlotHolder, and returns the holder's
 * view field as the root.
 */
package com.yandex.passport.internal.ui.challenge;

import android.app.Activity;
import android.view.View;

import com.evraro.slab.SlotView;

public final class ChallengeView implements app.views.HasRootView {
    public final slots.SlotHolder slab;

    public ChallengeView(Activity activity) {
        this.slab = new slots.SlotHolder(new SlotView(activity));
    }

    @Override
    public final View getRoot() {
        return this.slab.view;
    }
}
