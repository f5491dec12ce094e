package ru.yandex.speechkit.gui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * The speech dialog list sheet's height animation step: each frame sets the sheet's height and
 * keeps its bottom where the expanded sheet's is, as a drag does (ListSheetTouchListener.onTouch).
 */
public final class SheetHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ListSheetTouchListener sheet;
    public final ViewGroup.LayoutParams layoutParams;

    public SheetHeightUpdateListener(ListSheetTouchListener sheet, ViewGroup.LayoutParams layoutParams) {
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
