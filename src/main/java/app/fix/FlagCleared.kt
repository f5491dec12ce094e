package app.fix

import app.util4.AppUtils

/**
 * Autocorrect action that SuggestViewModel reports when the panel's action label changes to a tab
 * other than NoneTab. A singleton beside FlagValue.
 */
object FlagCleared : AppUtils() {
    override fun toString(): String = "FlagCleared"
}
