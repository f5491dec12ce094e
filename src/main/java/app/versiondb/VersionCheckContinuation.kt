/*
 * Coroutine state machine for a no-argument suspend lambda that reads the newest row of
 * versions_table and inserts a row when the table is empty or that row's host app version code
 * differs from a fixed value. Branch 0 builds the read and awaits its result.
 * processDatabaseResult then compares the codes and, if needed, runs an insert task, either
 * directly inside an open transaction or through withContext on a transaction dispatcher.
 * stateLabel records which await is pending: 1 for the read and 2 for the insert.
 */
package app.versiondb

import app.version.db.DatabaseCallable as VersionDaoCallable
import app.version.db.IntervalPayload as VersionEntity
import appinfo.AppInfo
import com.yandex.passport.internal.util.r_2
import kotlinx.coroutines.CoroutineDispatcher as u_2
import kotlinx.coroutines.asCoroutineDispatcher
import coroutines2.CoroutineLauncher
import ja.s_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import suspending.SuspendLambda
import r2.A_2
import r2.d_2
import r2.e_2
import androidx.room.RoomSQLiteQuery

class VersionCheckContinuation(
    val database: Environment2,
    val versionInfo: AppInfo,
    val versionInstallTimestamp: Long,
    completion: Continuation<Unit>?
) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Continuation<Unit>, Any?> {

    var stateLabel: Int = 0

    override fun invoke(p1: Continuation<Unit>): Any? {
        // We create a new instance of this suspend lambda and immediately begin execution
        return VersionCheckContinuation(
            database,
            versionInfo,
            versionInstallTimestamp,
            p1
        ).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result = result.getOrThrow()
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit

        when (stateLabel) {
            0 -> {
                r_2.W(result)

                // Read the most recently installed version from versions_table
                val dao = database.versionDatabase.versionDao()
                // The query has no bind arguments, hence the count 0, and ORDER BY ... DESC LIMIT
                // 1 yields at most one row.
                val query = RoomSQLiteQuery.acquire(
                    "SELECT `versions_table`.`id` AS `id`, `versions_table`.`version_install_timestamp` AS `version_install_timestamp`, `versions_table`.`host_app_version_code` AS `host_app_version_code`, `versions_table`.`host_app_version_name` AS `host_app_version_name`, `versions_table`.`keyboard_library_version_code` AS `keyboard_library_version_code`, `versions_table`.`keyboard_library_version_name` AS `keyboard_library_version_name`, `versions_table`.`keyboard_native_library_version` AS `keyboard_native_library_version` FROM versions_table  ORDER BY version_install_timestamp DESC LIMIT 1",
                    0
                )
                val tableNames = arrayOf("versions_table")
                val queryCallable = VersionDaoCallable(dao, query, 0)
                val flowBlock = d_2(dao.database, tableNames, queryCallable, null)
                val latestFlow = app.ai2.SuspendFlowWrapper(flowBlock)

                // Set before the await so that a suspended read resumes in branch 1, which treats
                // the delivered value as the query result.
                stateLabel = 1
                val resultValue = s_2.n(latestFlow, this)

                if (resultValue == suspended) return suspended

                // Process the result
                return processDatabaseResult(resultValue, suspended)
            }
            1 -> {
                // Resume state: result was just passed in
                r_2.W(result)
                return processDatabaseResult(result, suspended)
            }
            2 -> {
                // Resume state after inserting into the database
                r_2.W(result)
                return unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Returns Unit at once when the stored code equals targetVersion. For example, a stored code
     * of 31020900 returns immediately, while a null record from an empty table, or any other code,
     * leads to inserting a new row stamped with versionInstallTimestamp.
     */
    private fun processDatabaseResult(resultValue: Any?, suspended: Any?): Any? {
        val unit = Unit
        val record = resultValue as VersionEntity?
        val storedVersionCode = record?.hostAppVersionCode

        val targetVersion = 31020900L

        // Nothing to record when the latest stored version already matches
        if (storedVersionCode != null && storedVersionCode == targetVersion) {
            return unit
        }

        // The id argument is 0L and the timestamp comes from the constructor; the version codes
        // and names are fixed values.
        val initialRecord = VersionEntity(
            0L,
            versionInstallTimestamp,
            targetVersion,
            "102.9",
            targetVersion,
            "102.9",
            "1.0.17069403"
        )

        val insertDao = database.versionDatabase.versionDao()
        // Set before the insert can suspend, so a resume lands in branch 2 and ends with Unit.
        stateLabel = 2
        val task = VersionDaoCallable(insertDao, initialRecord, 2)
        val roomDatabase = insertDao.database
        val openDatabase = roomDatabase.isOpen

        val result2: Any?
        if (openDatabase && roomDatabase.inTransaction()) {
            // Already inside a transaction: insert directly
            task.call()
            result2 = unit
        } else {
            // Otherwise the dispatcher comes from the caller's context element found under A_2.c
            // if there is one, or else from a dispatcher cached on the database.
            val transactionElement = context[A_2.c]
            val dispatcher = if (transactionElement != null) {
                A_2.a(transactionElement)
            } else {
                // The dispatcher built from transactionExecutor is stored in backingFieldMap under
                // "TransactionDispatcher" on first use and reused by later calls.
                val backingFields = roomDatabase.backingFieldMap
                var stored = backingFields.get("TransactionDispatcher")
                if (stored == null) {
                    stored = roomDatabase.transactionExecutor.asCoroutineDispatcher()
                    backingFields.put("TransactionDispatcher", stored)
                }
                stored as u_2
            }
            result2 = CoroutineLauncher.withContext(dispatcher, e_2(task, null), this)
        }

        // withContext may return the suspension marker, in which case branch 2 finishes the work
        // after resumption.
        if (result2 == suspended) {
            return suspended
        }
        return unit
    }
}
