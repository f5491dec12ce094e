/*
 * Resolves drawables and colors straight from the caller's TypedArray, bypassing the theme lookup,
 * density folders and cache of its parent class.
 */
package ru.yandex.androidkeyboard.themes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class DefaultThemeMixin extends ThemeMixin {
    public DefaultThemeMixin(Context context) {
        super(context);
    }

    @Override
    public Drawable getDrawable(int styleResId, TypedArray typedArray, int attrId) {
        return typedArray.getDrawable(attrId);
    }

    @Override
    public int getColor(int styleResId, TypedArray typedArray, int attrId) {
        // An attribute the array does not define yields 0, a fully transparent color.
        return typedArray.getColor(attrId, 0);
    }
}
