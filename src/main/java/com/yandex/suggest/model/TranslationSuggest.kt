/*
 * Models a translation fact suggest on top of FactSuggest and reuses the suggest text as its
 * search text. Its type code depends on the meta: dictionary readings report 17 and other
 * translations report 16. The copy methods change only the URI, query text and action map and pass
 * the same meta on, so a copy keeps the original's type.
 */
package com.yandex.suggest.model

import android.net.Uri
import com.yandex.suggest.model.fact.TranslationSuggestMeta

/**
 * Suggest type for translations from Translate service.
 * @see TranslationSuggestMeta
 */
class TranslationSuggest(text: String, title: String, weight: Double,
                         uri: Uri, queryText: String?, actionMap: Map<String, String>?, sourceType: String, serverSrc: String?,
                         deletable: Boolean, insertable: Boolean, meta: TranslationSuggestMeta) : FactSuggest(text, title, text, weight,
        meta, uri, queryText, actionMap, sourceType, serverSrc, deletable, insertable) {

    /**
     * Held with its concrete type because getType reads isDictionary from it.
     */
    val translationMeta: TranslationSuggestMeta = meta

    @Type
    override fun getType(): Int {
        return if (translationMeta.isDictionary) 17 else 16
    }

    override fun copyWithUri(suggestUri: Uri, queryText: String?, actionMap: Map<String, String>?): FullSuggest {
        return TranslationSuggest(text, title, weight, suggestUri, queryText, actionMap,
                sourceType, serverSrc, deletable, insertable, translationMeta)
    }

    override fun copyFactWithUri(suggestUri: Uri, queryText: String?, actionMap: Map<String, String>?): FactSuggest {
        return TranslationSuggest(text, title, weight, suggestUri, queryText, actionMap,
                sourceType, serverSrc, deletable, insertable, translationMeta)
    }
}
