package ru.yandex.androidkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.ui.view2.InflatingStub;

/**
 * The view stub that the panels' layouts hold: the app's InflatingStub (layout and inflatedId
 * attributes, replaced by its layout on first inflate) under the name these callers use.
 */
public class StyleableViewStub extends InflatingStub {

    public StyleableViewStub(Context context) {
        super(context);
    }

    public StyleableViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyleableViewStub(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Inflates the layout in the stub's place and returns the inflated view. */
    public View inflate() {
        return inflate2();
    }
}
