package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import ru.yandex.speechkit.gui.ListSheetTouchListener;

/**
 * The speech dialog list sheet's height animation step, under the shrunk name its caller uses:
 * each frame sets the sheet's height and keeps its bottom where the expanded sheet's is, as a drag
 * does (ListSheetTouchListener.onTouch).
 */
public final class i implements ValueAnimator.AnimatorUpdateListener {
    public final ListSheetTouchListener sheet;
    public final ViewGroup.LayoutParams layoutParams;

    public i(ListSheetTouchListener sheet, ViewGroup.LayoutParams layoutParams) {
        this.sheet = sheet;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int height = (Integer) animator.getAnimatedValue();
        View view = sheet.sheetView;
        layoutParams.height = height;
        sheet.currentHeight = height;
        view.setLayoutParams(layoutParams);
        view.setTranslationY(sheet.expandedHeight - height);
        sheet.fullyExpanded = height == sheet.expandedHeight;
    }
}
