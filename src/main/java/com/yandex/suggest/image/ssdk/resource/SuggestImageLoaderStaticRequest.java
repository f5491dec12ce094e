/*
 * Builds a suggest image from a drawable resource, all inside startLoading. The drawable is loaded
 * with the context's theme and tinted with the tint provider's color, unless that color is
 * Integer.MIN_VALUE. It is then handed to the listener wrapped in a SuggestImage with default
 * builder settings. The listener gets its image or error before startLoading returns.
 */
package com.yandex.suggest.image.ssdk.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.yandex.suggest.image.Cancellable;
import com.yandex.suggest.image.Cancellables;
import com.yandex.suggest.image.ImageLoadingException;
import com.yandex.suggest.image.SuggestImage;
import com.yandex.suggest.image.SuggestImageBuilder;
import com.yandex.suggest.image.SuggestImageLoaderRequest;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.graphics.drawable.DrawableCompat;

class SuggestImageLoaderStaticRequest implements SuggestImageLoaderRequest {

    @NonNull
    public final Context context;

    @NonNull
    public final TintProvider tintProvider;

    @DrawableRes
    public final int resId;

    public SuggestImageLoaderStaticRequest(@NonNull Context context,
                                           @NonNull TintProvider tintProvider,
                                           @DrawableRes int resId) {
        this.context = context;
        this.tintProvider = tintProvider;
        this.resId = resId;
    }

    @NonNull
    @Override
    public final Cancellable startLoading(@NonNull Listener listener) {
        // getDrawable returns null when the resource yields no drawable, and both branches below
        // key on that null.
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), resId, context.getTheme());
        if (drawable != null) {
            int tintColor = tintProvider.getTintColor();
            // Integer.MIN_VALUE means that no tint is applied
            if (tintColor != Integer.MIN_VALUE) {
                DrawableCompat.setTint(drawable, tintColor);
            }
        }
        if (drawable != null) {
            // A fresh builder is used only for its default scale type, background color, padding
            // and corner radius.
            SuggestImageBuilder builder = new SuggestImageBuilder();
            listener.onImageLoaded(new SuggestImage(drawable, builder.scaleType, builder.backgroundColor,
                    builder.padding, builder.cornerRadius));
        } else {
            listener.onError(new ImageLoadingException());
        }
        // This is returned after the listener call in either branch, so cancelling it cannot
        // withdraw an image or error that was already delivered.
        return Cancellables.EMPTY;
    }

}
