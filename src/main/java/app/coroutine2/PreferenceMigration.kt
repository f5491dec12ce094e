package app.coroutine2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The continuation of a migration's migrate call (as migration.Migration receives it too). */
typealias ConfigHolder = migration.ConfigHolder

/**
 * A store migration under the member names app.settings.SettingsMigration uses: matches =
 * shouldMigrate, migrate(data, continuation) = migrate, getPhase = cleanUp (nothing to clean up).
 */
interface PreferenceMigration : IntervalPayload {
    fun getPhase(): Unit

    /** Whether [currentData] needs this migration (a Boolean, or COROUTINE_SUSPENDED). */
    fun matches(continuation: Continuation<*>, currentData: Any?): Any

    /** The migrated data. */
    fun migrate(currentData: Any?, config: ConfigHolder): Any

    override suspend fun shouldMigrate(currentData: Any?): Boolean =
        suspendCoroutineUninterceptedOrReturn { matches(it, currentData) }

    override suspend fun migrate(currentData: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { migrate(currentData, ConfigHolder(it)) }

    override suspend fun cleanUp() {
        getPhase()
    }
}
