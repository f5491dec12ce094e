package ru.yandex.speechkit.gui;

import android.animation.Animator;

/**
 * Ends a height animation of the hypotheses sheet: the height reached becomes the sheet's current
 * height, and the sheet counts as fully expanded when that is the expanded height. The kind says
 * which snap started it (0 the collapse on creation, 1 and 2 to expanded, 3 and 4 to collapsed).
 */
public final class SheetAnimationListener extends BaseAnimatorListener {
    public final ListSheetTouchListener owner;
    public final int kind;

    public SheetAnimationListener(ListSheetTouchListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int height = owner.layoutParams.height;
        owner.currentHeight = height;
        owner.fullyExpanded = height == owner.expandedHeight;
    }
}
