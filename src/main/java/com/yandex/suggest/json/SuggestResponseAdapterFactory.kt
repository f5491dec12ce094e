package com.yandex.suggest.json

import com.yandex.searchlib.json.JsonAdapter
import com.yandex.searchlib.json.JsonAdapterFactory
import com.yandex.suggest.SuggestResponse

/**
 * Gives the adapter that reads the suggest reply.
 */
class SuggestResponseAdapterFactory : JsonAdapterFactory<SuggestResponse> {
    override fun get(): JsonAdapter<SuggestResponse> = SuggestResponseAdapter()
}
