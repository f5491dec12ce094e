package ja

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

/**
 * The flow library functions that the tree calls through one shrunk class, under their shrunk
 * names. Each member forwards to the function it stands for, so the calls stand as they are
 * written.
 */
object s_2 {

    /**
     * MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with the callers' default
     * mask: bit 1 leaves replay at 0, bit 2 the extra capacity at 0, bit 4 the overflow at SUSPEND
     * (otherwise overflow is the BufferOverflow ordinal plus one).
     */
    @JvmStatic
    fun a(replay: Int, extraBufferCapacity: Int, overflow: Int, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || overflow == 0) BufferOverflow.SUSPEND else BufferOverflow.entries[overflow - 1],
        )

    /** MutableStateFlow. */
    @JvmStatic
    fun b(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    /** flow { } from a suspending block. */
    @JvmStatic
    fun <T> f(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)

    /** Flow.distinctUntilChanged. */
    @JvmStatic
    fun <T> k(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /**
     * Flow.first, called with the caller's continuation: the first value of [flow] (which may be
     * null), or COROUTINE_SUSPENDED when it is not there yet (the continuation then gets it).
     */
    @JvmStatic
    fun n(flow: Flow<*>, continuation: Continuation<Any?>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(continuation)

    /** Flow.flowOn. */
    @JvmStatic
    fun <T> p(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /** Flow.launchIn. */
    @JvmStatic
    fun r(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** merge of the given flows. */
    @JvmStatic
    fun <T> s(vararg flows: Flow<T>): Flow<T> = merge(*flows)

    /** Flow.stateIn. */
    @JvmStatic
    fun <T> t(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)
}
