package com.yandex.passport.common.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.views.HasContext;

/**
 * The root of a bottom sheet's content (the roundabout sheet): a frame that holds the sheet's one
 * content view over the sheet's background, and that a BottomSheetBehavior drives in its
 * coordinator layout.
 */
public final class SheetRootView extends FrameLayout implements HasContext {

    public SheetRootView(Context context, int defStyleAttr, int defStyleRes) {
        super(context, null, defStyleAttr, defStyleRes);
    }

    @Override
    public Context getCtx() {
        return getContext();
    }

    /** Puts [content] into the sheet, below whatever it already holds. */
    public void addContent(View content) {
        addView(content);
    }
}
