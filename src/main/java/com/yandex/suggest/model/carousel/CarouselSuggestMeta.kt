package com.yandex.suggest.model.carousel

import com.yandex.suggest.image.SuggestImageNetwork
import com.yandex.suggest.model.fact.FactSuggestMeta

/**
 * Meta of a carousel suggest; the facts it holds are carried by the suggest itself.
 */
class CarouselSuggestMeta(type: String?, imageNetwork: SuggestImageNetwork?) :
    FactSuggestMeta(type, imageNetwork, null, null) {

    override fun toString(): String = "CarouselSuggestMeta{${describe()}}"
}
