package com.yandex.suggest.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A loaded suggest image with how to show it. -1 means "not given" for the background colour,
 * width and height, and a null scale type leaves the view's own.
 */
public class SuggestImage {
    @NonNull
    public final Drawable drawable;
    @Nullable
    public final ImageView.ScaleType scaleType;
    public final int backgroundColor;
    public final int padding;
    public final float cornerRadius;
    public final int width;
    public final int height;

    public SuggestImage(@NonNull Drawable drawable, @Nullable ImageView.ScaleType scaleType,
                        int backgroundColor, int padding, float cornerRadius) {
        this(drawable, scaleType, backgroundColor, padding, cornerRadius, -1, -1);
    }

    public SuggestImage(@NonNull Drawable drawable, @Nullable ImageView.ScaleType scaleType,
                        int backgroundColor, int padding, float cornerRadius, int width, int height) {
        this.drawable = drawable;
        this.scaleType = scaleType;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
        this.width = width;
        this.height = height;
    }
}
