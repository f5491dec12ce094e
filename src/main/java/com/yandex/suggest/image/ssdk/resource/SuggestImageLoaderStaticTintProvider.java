package com.yandex.suggest.image.ssdk.resource;

import android.content.Context;

import com.yandex.suggest.richview.view.RichViewConfig;

/**
 * Tints the static suggest icons with the rich view's icon colour (none when the config has none).
 */
public class SuggestImageLoaderStaticTintProvider implements TintProvider {
    private final int tintColor;

    public SuggestImageLoaderStaticTintProvider(Context context, RichViewConfig config) {
        this.tintColor = config.iconTintColor;
    }

    @Override
    public int getTintColor() {
        return tintColor;
    }
}
