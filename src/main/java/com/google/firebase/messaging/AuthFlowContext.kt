package com.google.firebase.messaging

import app.holder.TaggedHolder
import app.migration.MigrationPlanner
import app.migration.MigrationStore
import app.migration.PairOfLists
import app.migration.SubtypeCollector
import app.migration.SubtypeMigration
import app.migration.planSubtypeMigration

/**
 * The tablet-layout switch's sender (MessagingGateway.sender, built from the same four parts as its
 * reader): AccountSyncManager calls [send] in its third mode (tablet layouts on, wide screen).
 * send moves the enabled phone layouts to their tablet layouts, by the collector's mappings
 * (ProviderFactory kind 13: ru, en, unklat to their *_tablet layouts), and keeps the moves made in
 * the migration store, so that they can be moved back; a store that already holds moves means the
 * switch is made, and send does nothing. [flush] is the move itself.
 */
class AuthFlowContext(
    @JvmField val collector: SubtypeCollector,
    @JvmField val store: MigrationStore,
    @JvmField val inbox: TaggedHolder,
    @JvmField val planner: MigrationPlanner,
) {
    suspend fun send(): Any {
        if (store.hasMigrations()) {
            return Unit
        }
        return flush()
    }

    /** Replaces the enabled subtypes that have a tablet layout by it and stores the moves made. */
    @Suppress("UNCHECKED_CAST")
    suspend fun flush(): Any {
        val mappings = collector.lazy.value as List<SubtypeMigration>
        val manager = collector.source
        val plan = planSubtypeMigration(ArrayList(manager.enabledSubtypes), mappings)
        if (plan is PairOfLists) {
            store.saveMigrations(plan.removed as List<SubtypeMigration>)
            manager.saveEnabledSubtypes(plan.added)
        }
        return Unit
    }
}
