package com.yandex.passport.internal.ui.challenge;

import android.app.Activity;
import android.view.View;

import com.evraro.slab.SlotView;

public final class ChallengeView implements O6.a_2 {
    public final J6.m_2 slab;

    public ChallengeView(Activity activity) {
        // Each instance builds its own SlotView for the given activity.
        this.slab = new J6.m_2(new SlotView(activity, null, 0, 0, 14, null));
    }

    @Override
    public final View getRoot() {
        return this.slab.a;
    }
}
