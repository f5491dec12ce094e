package app.prefs

import androidx.collection.SimpleArrayMap
import app.keyboard4.Setting

/**
 * The T9 keys' states as MultiStepTask's kind 0 combines them from the enabled and disabled key-id sets: each id maps to
 * true (enabled) or false (disabled); [extra] holds states added later. [get] gives the id map.
 */
class KeyStates(
    @JvmField val states: SimpleArrayMap<String, Boolean>,
    @JvmField val extra: SimpleArrayMap<String, Boolean>,
) : Setting {
    override fun get(): Any? = states
}
