/*
 * Performs one online suggest fetch: it builds a SuggestRequest from request parameters copied
 * from the state at construction plus the query text and position, runs it through the HTTP
 * executor, and rebuilds the response into a SuggestsContainer. Groups are added in a fixed order:
 * top-level suggests, the response container's groups, history, then prefetch suggests.
 * Response-level query, corrected query and enrichment are applied last and override values copied
 * from the response container. The built container is returned together with the response's
 * request statistics.
 */
package com.yandex.suggest.composite.online

import text.SpanCopier
import com.yandex.searchlib.network2.BadResponseCodeException
import com.yandex.searchlib.network2.Response
import com.yandex.suggest.SuggestFactoryImpl
import com.yandex.suggest.SuggestProviderInternal
import com.yandex.suggest.SuggestRequest
import com.yandex.suggest.SuggestRequestParameters
import com.yandex.suggest.SuggestResponse
import com.yandex.suggest.SuggestsContainer
import com.yandex.suggest.composite.SuggestsSourceResult
import com.yandex.suggest.model.BaseSuggest
import com.yandex.suggest.mvp.SuggestState
import com.yandex.suggest.network.SSDKHttpRequestExecutorFactory
import com.yandex.suggest.prefetch.DumbPrefetchManager
import java.io.IOException

class SsdkOnlineRemoteApi(parameters: SuggestProviderInternal.Parameters, state: SuggestState) {

    @JvmField
    val state: SuggestState
    @JvmField
    val suggestFactory: SuggestFactoryImpl
    @JvmField
    val httpExecutorFactory: SSDKHttpRequestExecutorFactory
    @JvmField
    val prefetchManager: DumbPrefetchManager
    @JvmField
    val requestParameters: SuggestRequestParameters

    init {
        this.state = state
        // The factory is created with "ONLINE" and builds the text suggests made from the query
        // and corrected query.
        suggestFactory = SuggestFactoryImpl("ONLINE")
        httpExecutorFactory = parameters.requestExecutorFactory
        prefetchManager = parameters.prefetchManager
        requestParameters = SuggestRequestParameters(parameters, state)
    }

    @Throws(BadResponseCodeException::class, IOException::class, InterruptedException::class)
    fun fetchSuggests(requestId: Int, queryText: String?, ): OnlineRemoteApi.SuggestsResult {
        // Thread.interrupted also clears the flag; the fetch aborts before any network work when
        // the thread is interrupted or the session has not started.
        if (Thread.interrupted() || !state.mSessionStarted) {
            throw InterruptedException()
        } else {
            val builder = SuggestRequest.RequestBuilder(requestParameters)
            builder.partValue = queryText
            builder.position = requestId
            val suggestRequest = builder.build()
            val suggestResponse =
                httpExecutorFactory.create<Response>().execute(suggestRequest) as SuggestResponse
            val containerBuilder = SuggestsContainer.Builder()
            addItems(containerBuilder, suggestResponse.suggests)
            val suggestsContainer = suggestResponse.container
            // The response container is copied only when it exists and holds suggests; each group
            // keeps its title, and its decorationKey becomes the group color.
            if (suggestsContainer != null && !suggestsContainer.suggests.isEmpty()) {
                for (i in suggestsContainer.groups.indices) {
                    val group = suggestsContainer.groups[i]
                    val groupBuilder = containerBuilder.startGroup()
                    groupBuilder.title = group.title
                    groupBuilder.color = group.decorationKey
                    val items = suggestsContainer.getGroupSuggests(i)
                    groupBuilder.builder.suggests.addAll(items)
                    groupBuilder.commit()
                }
                // These three values may be replaced below by the response-level query, corrected
                // query and enrichment.
                val enrichmentContext = suggestsContainer.enrichmentContext
                enrichmentContext?.let { containerBuilder.enrichmentContext = it }
                val suggest = suggestsContainer.textSuggest
                suggest?.let { containerBuilder.textSuggest = it }
                val suggest1 = suggestsContainer.prefetchSuggest
                suggest1?.let { containerBuilder.prefetchSuggest = it }
            }
            addItems(containerBuilder, suggestResponse.history)
            addItems(containerBuilder, suggestResponse.prefetchSuggests)
            val query = suggestResponse.query
            // A null or blank query keeps any text suggest taken from the container; a query "abc"
            // replaces it with a suggest built from "abc".
            val baseSuggest = if (query == null || SpanCopier.isBlank(query)) null else suggestFactory
                .createSuggest(query, "B", 1.0, false, false)
            baseSuggest?.let { containerBuilder.textSuggest = it }

            val correctedQuery = suggestResponse.correctedQuery
            // The corrected query works the same way for the prefetch suggest.
            val prefetchSuggest = if (correctedQuery == null || SpanCopier.isBlank(correctedQuery)) null else suggestFactory
                .createSuggest(correctedQuery, "B", 1.0, false, false)
            prefetchSuggest?.let { containerBuilder.prefetchSuggest = it }
            containerBuilder.prefetch = suggestResponse.isPrefetch
            suggestResponse.enrichment?.let { containerBuilder.enrichmentContext = it }

            val container = containerBuilder.build()
            val result = SuggestsSourceResult()
            result.container = container
            // Missing statistics throw IllegalStateException even though the container was already
            // built, so no partial result is returned.
            val requestStat = suggestResponse.requestStat
                    ?: throw IllegalStateException("Request statistics is not defined")
            return OnlineRemoteApi.SuggestsResult(result, requestStat)
        }
    }

    companion object {
        init {
            setOf(3, 2, 18, 17, 16, 20)
        }

        @JvmStatic
        fun addItems(container: SuggestsContainer.Builder, items: List<BaseSuggest>?) {
            items?.let {
                if (!it.isEmpty()) {
                    val group = container.startGroup()
                    group.builder.suggests.addAll(it)
                    group.commit()
                }
            }
        }
    }
}
