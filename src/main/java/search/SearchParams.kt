package search

/** The search session that neuro search results are opened in (app.neuro.SuggestFetcher). */
class SearchParams(val sessionToken: String?)
