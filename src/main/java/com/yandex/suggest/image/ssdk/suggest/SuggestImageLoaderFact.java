/*
 * Chooses the image for fact suggests from two loaders, handed in a fixed order to the composite
 * base. The first reads a network image from the fact's meta, and the second is the
 * static-drawable loader. Both first check whether the suggest is a FactSuggest or reports the
 * fact type code. The network loader gives null for any other suggest, or for a fact that has no
 * meta.
 */
package com.yandex.suggest.image.ssdk.suggest;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.image.SuggestImageNetwork;
import com.yandex.suggest.image.ssdk.composite.SuggestImageLoaderComposite;
import com.yandex.suggest.image.ssdk.drawable.SuggestImageLoaderDrawable;
import com.yandex.suggest.image.ssdk.network.SuggestImageLoaderNetwork;
import com.yandex.suggest.image.ssdk.network.drawable.SsdkDrawableNetworkLoader;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.FactSuggest;
import com.yandex.suggest.model.base.BaseSuggestMeta;

import java.util.Arrays;

public class SuggestImageLoaderFact extends SuggestImageLoaderComposite {

    public SuggestImageLoaderFact(@NonNull SsdkDrawableNetworkLoader ssdkDrawableNetworkLoader) {
        // The network loader is listed first and the static loader second; Arrays.asList makes
        // this a fixed-size list.
        super(Arrays.asList(
                new NetworkImageLoader(ssdkDrawableNetworkLoader),
                new StaticImageLoader()
        ));
    }

    public static class NetworkImageLoader extends SuggestImageLoaderNetwork {

        public NetworkImageLoader(SsdkDrawableNetworkLoader ssdkDrawableNetworkLoader) {
            super(ssdkDrawableNetworkLoader);
        }

        @Nullable
        @Override
        public final SuggestImageNetwork getNetworkImage(@NonNull BaseSuggest baseSuggest) {
            FactSuggest factSuggest;
            if (baseSuggest instanceof FactSuggest || baseSuggest.getType() == BaseSuggest.TYPE_OBJECT_FACT) {
                factSuggest = (FactSuggest) baseSuggest;
            } else {
                factSuggest = null;
            }
            if (factSuggest != null) {
                // meta is the fact's own FactSuggestMeta, and its imageNetwork field is returned
                // as stored.
                BaseSuggestMeta meta = factSuggest.meta;
                if (meta != null) {
                    return meta.imageNetwork;
                }
            }
            // Suggests that are not facts, and facts without meta, get no network image.
            return null;
        }
    }


    /**
     * Static-drawable counterpart, used as the composite's second loader.
     */
    public static class StaticImageLoader extends SuggestImageLoaderDrawable {
        @Nullable
        @Override
        public final Drawable getStaticDrawable(@NonNull BaseSuggest baseSuggest) {
            FactSuggest factSuggest;
            if (baseSuggest instanceof FactSuggest || baseSuggest.getType() == BaseSuggest.TYPE_OBJECT_FACT) {
                factSuggest = (FactSuggest) baseSuggest;
            } else {
                factSuggest = null;
            }
            return null;
        }
    }
}
