/*
 * Plans how stored subtype migrations rewrite a list of locale selections. planSubtypeMigration
 * swaps enabled old subtypes for their replacements, and planRemoval maps selected new subtypes
 * back to their old ones. MigrationPlanner adapts the first to the changed or unchanged results
 * its callers expect. Each planner returns a SubtypeState status when nothing applies and builds a
 * new list only once some entry matches, keeping unmatched entries in their original order.
 */
package app.migration

import app.common.helpers.addUniqueItem
import app.locale.LocaleSelection

internal fun planSubtypeMigration(
    enabled: ArrayList<LocaleSelection>,
    migrations: List<SubtypeMigration>,
): PlanResult {
    if (migrations.isEmpty()) {
        return SubtypeState.ENABLED
    }
    // Keyed by old tag: if two migrations share an old tag, associateBy keeps the later one.
    val map = migrations.associateBy { it.oldItem.tag }
    for (enabled2 in enabled) {
        if (map.containsKey(enabled2.tag)) {
            val updated = ArrayList<LocaleSelection>()
            val matched = ArrayList<SubtypeMigration>()
            for (other in enabled) {
                val migration = map[other.tag]
                if (migration == null) {
                    updated.add(other)
                    continue
                }
                matched.add(migration)
                // Example: enabled [A, B] with migration A to C. With both states 3 this gives [C,
                // B]. With oldState 1, A is also kept, giving [C, A, B]. With newState 2 and
                // oldState 3, C is not added and A is dropped, giving [B].
                if (migration.newState != 2) {
                    updated.addUniqueItem(migration.newItem)
                }
                if (migration.oldState == 1) {
                    updated.addUniqueItem(other)
                }
            }
            // matched holds each applied migration in the order of the enabled list, beside the
            // rewritten list.
            return PairOfLists(updated, matched)
        }
    }
    return SubtypeState.DISABLED
}

internal fun planRemoval(
    selected: ArrayList<LocaleSelection>,
    migrations: List<SubtypeMigration>,
): RemovalResult {
    if (migrations.isEmpty()) {
        return SubtypeState.ENABLED
    }
    if (selected.isNotEmpty()) {
        for (selected2 in selected) {
            if (migrations.isEmpty()) {
                continue
            }
            for (migration in migrations) {
                val newItem = migration.newItem
                // Matching here goes by joined locale tags plus selectedName, not by tag as in
                // planSubtypeMigration.
                if (selected2.localeList.joinTags() == newItem.localeList.joinTags() && selected2.selectedName == newItem.selectedName) {
                    val updated = ArrayList<LocaleSelection>()
                    for (other in selected) {
                        val matched = ArrayList<SubtypeMigration>()
                        for (migration2 in migrations) {
                            val newItem2 = migration2.newItem
                            if (other.localeList.joinTags() == newItem2.localeList.joinTags() && other.selectedName == newItem2.selectedName) {
                                matched.add(migration2)
                            }
                        }
                        if (matched.isEmpty()) {
                            updated.add(other)
                            continue
                        }
                        // The matched selected entry itself is never re-added, and each matching
                        // migration restores its old subtype unless that was manually disabled.
                        // Example: selected [C, B] with migration A to C and oldState 3 gives [A,
                        // B]; with oldState 2 it gives [B].
                        for (matchedMigration in matched) {
                            if (matchedMigration.oldState != 2) {
                                updated.addUniqueItem(matchedMigration.oldItem)
                            }
                        }
                    }
                    return ListHolder(updated)
                }
            }
        }
    }
    return SubtypeState.NOT_MODIFIED
}

/**
 * Plans the stored subtype migrations against the enabled subtypes (FormSession's migration kind: compute, then
 * the subtype manager's list is replaced when the result is a change). Built once by the app's value factory.
 */
class MigrationPlanner {
    /**
     * [sources.ChangedResult] with the migrated list when a migration's old subtype is enabled, else
     * [sources.ItemDiffer.Unchanged] (no migration matches, or none stored).
     */
    fun compute(items: List<*>, migrations: List<*>): Any = diff(items, migrations)

    /**
     * diff copies items into a new ArrayList before planning, so the planner works on its own
     * copy; both casts are unchecked.
     */
    companion object {
        /** The same plan, as the registry's step (TaggedHolder.loadFilteredSuggestions) calls it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun diff(items: List<*>, migrations: List<*>): Any =
            when (val plan = planSubtypeMigration(ArrayList(items as List<LocaleSelection>), migrations as List<SubtypeMigration>)) {
                is PairOfLists -> sources.ChangedResult(plan.added)
                else -> sources.ItemDiffer.Unchanged
            }
    }
}
