/*
 * Builds, once per image loader, the resource colors for the exact lowercase meta color names red,
 * yellow and green, plus the default tint provider taken from the rich-view config.
 */
package com.yandex.suggest.image.ssdk.resource

import android.content.Context
import com.yandex.suggest.richview.view.RichViewConfig

class TintProviderFactory(context: Context, richViewConfig: RichViewConfig) {

    val colorMap: Map<String, Int> = mapOf(
        Pair("red", context.resources.getColor(2131100722)),
        Pair("yellow", context.resources.getColor(2131100723)),
        Pair("green", context.resources.getColor(2131100721))
    )

    val tintProvider: SuggestImageLoaderStaticTintProvider = SuggestImageLoaderStaticTintProvider(context, richViewConfig)
}
