/*
 * Configures Glide app-wide, replacing the disk cache with one in the app's internal cache
 * directory capped at 31457280 bytes.
 */
package ru.yandex.androidkeyboard;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import com.bumptech.glide.module.AppGlideModule;

public class YandexKeyboardGlideModule extends AppGlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // 30 MiB disk cache
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 31457280L));
    }

    /**
     * Left empty, so Glide's default registry is used unchanged.
     */
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {

    }
}
