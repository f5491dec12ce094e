/*
 * Holds a named list of suggestion items together with a query and language.
 */
package model

import com.yandex.suggest.model.BaseSuggest as SuggestItem

data class SuggestionSet(
    val name: String,
    val query: String,
    val language: String,
    val items: ArrayList<SuggestItem>
)
