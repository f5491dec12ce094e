package app.fix

import app.util4.AppUtils

/**
 * Autocorrect action that SuggestViewModel reports when a highlighted fix is dropped or the panel
 * falls back to the undo state. A singleton beside FlagValue.
 */
object FixCleared : AppUtils() {
    override fun toString(): String = "FixCleared"
}
