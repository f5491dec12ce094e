/*
 * Turns one stored JSON migration record into a SubtypeMigration by resolving its "old" and "new"
 * tags through the subtype manager. It returns null when either tag names no subtype the manager
 * finds.
 */
package app.migration

import accounts.sync.SubtypeManager
import org.json.JSONObject

class MigrationParser(private val provider: SubtypeManager) {
    fun parse(json: String): SubtypeMigration? {
        val root = JSONObject(json)
        val oldTag = root.getString("old") ?: return null
        val newTag = root.getString("new") ?: return null
        val oldItem = provider.findSubtype(oldTag) ?: return null
        val newItem = provider.findSubtype(newTag) ?: return null
        // optString yields an empty string for an absent key, so a missing or unrecognised state
        // falls to 3 (not set manually).
        val oldState = when (root.optString("oldSubtypeState")) {
            "manually_enabled" -> 1
            "manually_disabled" -> 2
            else -> 3
        }
        val newState = when (root.optString("newSubtypeState")) {
            "manually_enabled" -> 1
            "manually_disabled" -> 2
            else -> 3
        }
        return SubtypeMigration(oldItem, newItem, oldState, newState)
    }
}
