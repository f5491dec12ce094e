/*
 * Maps a typed query to a search result: the first word-type suggestion becomes the search text,
 * and only text that differs from the cached result's query triggers a search on the IO
 * dispatcher. Outcomes go out through a shared flow, while lastResult lets repeats skip the
 * network.
 */
package app.neuro

import android.net.Uri
import app.metrics.DictionaryErrorReporter
import com.yandex.suggest.model.SuggestHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import result.QueryRequest
import result.SearchResult
import result.SuggestResult
import search.SearchParams
import suggest.SuggestClient

internal class SuggestFetcher(
    private val apiClient: NeuroSearchClient,
    private val suggestClient: SuggestClient,
    private val dictionaryErrorReporter: DictionaryErrorReporter,
) {
    // Last built result, re-emitted when the same query comes again.
    var lastResult: SearchResult? = null
    /**
     * With no replay, emissions made while nothing collects are lost.
     */
    private val _result = MutableSharedFlow<SuggestResult?>(replay = 0, extraBufferCapacity = 1)
    private val urlBuilder =
        Uri.Builder().scheme("https")
            .authority("ya.ru")
            .path("search/touch")
    val result = _result.asSharedFlow()

    suspend fun updateSuggest(query: String) {
        val currentResult = lastResult
        if (currentResult?.query == query) {
            _result.emit(currentResult)
        } else {
            val firstResult = fetchFirstText(query)
            if (firstResult == null) {
                // A failed fetch or no word suggestion emits the raw typed text, and lastResult
                // stays as it was.
                _result.emit(QueryRequest(query))
            } else if (firstResult != currentResult?.query) {
                _result.emit(
                    withContext(Dispatchers.IO) {
                        buildResult(apiClient.search(firstResult), firstResult)
                    }.also { lastResult = it }
                )
            } else {
                // Example: with "hello" cached, typing "hell" whose first suggestion is "hello"
                // lands here and re-emits the cache without searching.
                _result.emit(currentResult)
            }
        }
    }

    suspend fun fetchFirstText(query: String): String? =
        suggestClient.fetchEndings(query).getOrNull()?.let { response ->
            response.suggests.firstOrNull { SuggestHelper.isWordType(it) }?.text
        }

    /**
     * clearQuery wipes the previous call's parameters from the shared builder, so each URL carries
     * only these three.
     */
    private fun buildResult(params: SearchParams, text: String): SearchResult =
        SearchResult(
            query = text,
            sessionToken = params.sessionToken,
            url = urlBuilder.clearQuery().appendQueryParameter("promo", "force_neuro")
                .appendQueryParameter("search_source", "keyboard_alice_banner")
                .appendQueryParameter("text", text).toString(),
        )
}
