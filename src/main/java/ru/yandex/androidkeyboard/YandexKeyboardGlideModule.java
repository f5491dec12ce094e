package ru.yandex.androidkeyboard;

import android.content.Context;

import cache.DiskCacheFactory;

import com.bumptech.glide.g_2;
import com.bumptech.glide.l_2;

import images.ImageLoaderModule;

/**
 * Sets only the disk cache size; no components are registered.
 */
public class YandexKeyboardGlideModule extends ImageLoaderModule {

    @Override
    public final void applyOptions(Context context, g_2 builder) {
        // 30 MiB disk cache
        builder.k = new DiskCacheFactory(context, 31457280L);
    }

    @Override
    public final void registerComponents(l_2 registry) {

    }
}
