package com.yandex.suggest.richview.view;

import androidx.annotation.ColorInt;

/**
 * The look of the rich suggest view that its parts read: the colour the static suggest icons are
 * tinted with (Integer.MIN_VALUE: the icons keep their own colours).
 */
public class RichViewConfig {
    @ColorInt
    public final int iconTintColor;

    public RichViewConfig(@ColorInt int iconTintColor) {
        this.iconTintColor = iconTintColor;
    }

    /** No tint. */
    public static final RichViewConfig DEFAULT = new RichViewConfig(Integer.MIN_VALUE);
}
