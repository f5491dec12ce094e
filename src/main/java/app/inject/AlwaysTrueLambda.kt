/*
 * Predicate over entries that accepts every entry unconditionally.
 */
package app.inject

import entries.Entry

object AlwaysTrueLambda : (Entry) -> Boolean {
    override fun invoke(p1: Entry): Boolean = true
}
