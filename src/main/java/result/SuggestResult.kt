package result

/**
 * What the neuro search banner is offered for a typed query (app.neuro.SuggestFetcher.result):
 * just the query ([QueryRequest]) when no search suggestion fits, or a search to open
 * ([SearchResult]).
 */
sealed interface SuggestResult {
    val query: String
}

/** No search to offer: the banner keeps the typed query. */
class QueryRequest(override val query: String) : SuggestResult

/** A search for [query] opened at [url] within the session [sessionToken]. */
data class SearchResult(
    override val query: String,
    val sessionToken: String?,
    val url: String,
) : SuggestResult
