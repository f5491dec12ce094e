package search

/** The search field's text changed: the presenter searches the current panel again with it. */
class SetQueryAction(val query: String) : SearchAction

/** The visible item count and the scroll limit of the open panel, passed on to its scroll controller. */
class CountLimitAction(val count: Int, val limit: Int) : SearchAction
