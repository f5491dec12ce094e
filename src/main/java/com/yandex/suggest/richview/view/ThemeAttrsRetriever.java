package com.yandex.suggest.richview.view;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Reads attributes of a style (the rich view's theme style) against a context: a(index, default)
 * gives the colour at that index of the attribute array.
 */
public final class ThemeAttrsRetriever {

    public final Context context;
    public final int styleRes;
    public final int[] attrs;

    public ThemeAttrsRetriever(Context context, int styleRes, int[] attrs) {
        this.context = context;
        this.styleRes = styleRes;
        this.attrs = attrs;
    }

    /** The colour at index of the attribute array, or defaultColor when the style does not set it. */
    public int a(int index, int defaultColor) {
        TypedArray array = context.obtainStyledAttributes(styleRes, attrs);
        try {
            return array.getColor(index, defaultColor);
        } finally {
            array.recycle();
        }
    }
}
