/*
 * Models a stock fact suggest whose metadata is a required StocksSuggestMeta, and it reports type
 * code 18. Both copy methods build the same StocksSuggest, which differs from the original only in
 * URI, query text and action map. One copy method is typed as FullSuggest and the other as
 * FactSuggest.
 */
package com.yandex.suggest.model

import android.net.Uri
import com.yandex.suggest.model.fact.StocksSuggestMeta

/**
 * Suggest type for suggests of stock in Stocks service.
 * @see StocksSuggestMeta
 */
class StocksSuggest(
        text: String, title: String, textToSearch: String, weight: Double,
        uri: Uri, queryText: String?, actionMap: Map<String, String>?, sourceType: String, serverSrc: String?,
        deletable: Boolean, insertable: Boolean, meta: StocksSuggestMeta) : FactSuggest(text, title, textToSearch, weight,
        meta, uri, queryText, actionMap, sourceType, serverSrc, deletable, insertable) {

    /**
     * This is the same object as the meta passed to the parent, kept with its concrete type so
     * that copies can pass it on.
     */
    val stocksMeta: StocksSuggestMeta = meta

    @Type
    override fun getType(): Int {
        return 18
    }

    override fun copyWithUri(suggestUri: Uri, queryText: String?, actionMap: Map<String, String>?): FullSuggest {
        return StocksSuggest(text, title, textToSearch, weight, suggestUri, queryText, actionMap,
                sourceType, serverSrc, deletable, insertable, stocksMeta)
    }

    override fun copyFactWithUri(suggestUri: Uri, queryText: String?, actionMap: Map<String, String>?): FactSuggest {
        return StocksSuggest(text, title, textToSearch, weight, suggestUri, queryText, actionMap,
                sourceType, serverSrc, deletable, insertable, stocksMeta)
    }
}
