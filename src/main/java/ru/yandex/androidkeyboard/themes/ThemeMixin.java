package ru.yandex.androidkeyboard.themes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * A keyboard theme as the views see it: the drawable and the color for a style attribute, read
 * from the style's typed array (attrId is the index in it) or from the theme's own files.
 */
public abstract class ThemeMixin {
    protected final Context context;

    public ThemeMixin(Context context) {
        this.context = context;
    }

    public abstract Drawable getDrawable(int styleResId, TypedArray typedArray, int attrId);

    public abstract int getColor(int styleResId, TypedArray typedArray, int attrId);
}
