package r2

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The block of Room's createFlow (the flow a generated DAO returns for a query) under its shrunk name:
 * collected, it emits [callable]'s result now and again each time one of [tableNames] changes.
 * SuspendFlowWrapper(block) makes the flow of it.
 */
class d_2(
    private val database: androidx.room.RoomDatabase,
    private val tableNames: Array<String>,
    private val callable: Callable<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(CoroutinesRoom.createFlow(database, false, tableNames, callable))
    }
}
