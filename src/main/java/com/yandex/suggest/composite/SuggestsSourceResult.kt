package com.yandex.suggest.composite

import com.yandex.suggest.SuggestsContainer

/**
 * What a suggests source gives for one query.
 */
class SuggestsSourceResult {
    @JvmField
    var container: SuggestsContainer? = null
}
