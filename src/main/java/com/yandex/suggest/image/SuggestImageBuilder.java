package com.yandex.suggest.image;

import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * How a loaded image is shown when its source says nothing: no scale type of its own, no
 * background colour (-1), no padding and square corners.
 */
public class SuggestImageBuilder {
    @Nullable
    public ImageView.ScaleType scaleType = null;
    public int backgroundColor = -1;
    public int padding = 0;
    public float cornerRadius = 0f;
}
