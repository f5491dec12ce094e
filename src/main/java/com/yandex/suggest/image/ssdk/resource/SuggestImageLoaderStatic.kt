/*
 * Maps each suggest to a static drawable icon and builds a load request that pairs that icon with
 * a tint source. getIconResource picks the resource from the suggest's type and server source, and
 * both hasIcon and createRequest go through it, so a suggest without an icon yields the empty
 * request. Traffic-circle suggests get a tint looked up from their meta color; all others share
 * the factory's configured tint provider.
 */
package com.yandex.suggest.image.ssdk.resource

import android.content.Context
import com.yandex.suggest.image.SuggestImageLoader
import com.yandex.suggest.image.SuggestImageLoaderRequest
import com.yandex.suggest.model.BaseSuggest
import com.yandex.suggest.model.FactSuggest
import com.yandex.suggest.richview.view.RichViewConfig

open class SuggestImageLoaderStatic(val context: Context, config: RichViewConfig) : SuggestImageLoader {
    val tintProviderFactory: TintProviderFactory = TintProviderFactory(context, config)

    final override fun hasIcon(suggest: BaseSuggest): Boolean {
        return getIconResource(suggest) != -1
    }

    final override fun createRequest(suggest: BaseSuggest): SuggestImageLoaderRequest {
        val iconResource = getIconResource(suggest)
        if (iconResource == -1) {
            return SuggestImageLoaderRequest.EMPTY
        }

        val tintProvider: TintProvider =
            if (suggest.serverSrc == "Traffic_circle") {
                // The cast assumes a Traffic_circle suggest is a FactSuggest. A null color, or a
                // name missing from colorMap, makes the lookup fall back to Integer.MIN_VALUE.
                val color = (suggest as FactSuggest).meta?.color
                val factory = tintProviderFactory
                // Traffic suggests are tinted by the color named in their meta.
                TintProvider { factory.colorMap[color] ?: Integer.MIN_VALUE }
            } else {
                tintProviderFactory.tintProvider
            }

        return SuggestImageLoaderStaticRequest(context, tintProvider, iconResource)
    }

    companion object {
        // Drawable resource id for the suggest type, or -1 when there is no icon.
        @JvmStatic
        fun getIconResource(suggest: BaseSuggest): Int {
            return when (suggest.type) {
                1, 4 -> 2131231506
                // This uses the same source check as createRequest, so the traffic icon is the one
                // that gets the color-based tint.
                2 -> if ("Traffic_circle" == suggest.serverSrc) {
                    2131231530
                } else {
                    2131231501
                }
                3 -> when (suggest.serverSrc) {
                    // A type-3 suggest with no server source has no icon, and any unlisted source
                    // gets the default type-3 icon.
                    null -> -1
                    "Pers", "Pers_local" -> 2131231502
                    "Trend" -> 2131231511
                    else -> 2131231509
                }
                8, 9 -> 2131231496
                else -> -1
            }
        }
    }
}
