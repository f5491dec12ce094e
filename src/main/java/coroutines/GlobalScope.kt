package coroutines

/** kotlinx's global scope, under the name the account provider uses. */
typealias GlobalScope = kotlinx.coroutines.GlobalScope
