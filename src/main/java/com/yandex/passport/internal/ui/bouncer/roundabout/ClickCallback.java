package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * How the roundabout bottom sheet puts its root into the coordinator layout: full width, as tall
 * as its content, driven by the sheet's BottomSheetBehavior.
 */
public final class ClickCallback implements Function1<View, Unit> {
    public final CoordinatorLayout layout;
    public final RoundaboutBottomSheet sheet;

    public ClickCallback(CoordinatorLayout layout, RoundaboutBottomSheet sheet) {
        this.layout = layout;
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(View view) {
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, -2);
        params.setBehavior(sheet.bottomSheetBehavior);
        view.setLayoutParams(params);
        return Unit.INSTANCE;
    }
}
