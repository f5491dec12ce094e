@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(ExperimentalComposeApi::class)

package androidx.compose.runtime

import androidx.room.RoomSQLiteQuery
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The functions that the tree calls through one shrunk class, under their shrunk names (mostly
 * Compose runtime functions, which the callers reach with an explicit composer; also okhttp's
 * header checks and Room's query acquisition). Each member forwards to the function it stands for,
 * so the calls stand as they are written.
 */
object w_2 {

    /** updateChangedFlags: the changed flags a restarting group passes to its own next call. */
    @JvmStatic
    fun E(flags: Int): Int = updateChangedFlags(flags)

    /** Updater.set on the node being emitted, in the callers' order (block, composer, value). */
    @JvmStatic
    fun A(block: Function2<*, *, Unit>, composer: Composer, value: Any?) = compose.set(block, composer, value)

    /** mutableStateOf with the structural equality policy. */
    @JvmStatic
    fun v(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** mutableStateOf(value, policy). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(value: Any?, policy: SnapshotMutationPolicy<*>): MutableState<Any?> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<Any?>)

    /** mutableFloatStateOf. */
    @JvmStatic
    fun r(value: Float): MutableFloatState = mutableFloatStateOf(value)

    /** mutableIntStateOf. */
    @JvmStatic
    fun s(value: Int): MutableIntState = mutableIntStateOf(value)

    /** rememberUpdatedState. */
    @JvmStatic
    fun z(value: Any?, composer: Composer): State<Any?> = call(composer) { rememberUpdatedState(value) }

    /** rememberCompositionContext. */
    @JvmStatic
    fun y(composer: Composer): CompositionContext = call(composer) { rememberCompositionContext() }

    /** LaunchedEffect(key, block), in the callers' order (block, composer, key). */
    @JvmStatic
    fun f(block: Function2<*, *, *>, composer: Composer, key: Any?) =
        call(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    /** DisposableEffect(key, effect). */
    @JvmStatic
    fun c(key: Any?, effect: Function1<*, *>, composer: Composer) =
        call(composer) { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }

    /** SideEffect(effect). */
    @JvmStatic
    fun h(effect: Function0<*>, composer: Composer) = call(composer) { SideEffect(effect as () -> Unit) }

    /** CompositionLocalProvider with one provided value. */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        call(composer) { CompositionLocalProvider(value, content as @Composable () -> Unit) }

    /** The value of local in the given composition locals. */
    @JvmStatic
    fun x(locals: CompositionLocalMap, local: CompositionLocal<*>): Any? = locals[local]

    /** produceState over three keys, starting from null. */
    @JvmStatic
    fun w(key1: Any?, key2: Any?, key3: Any?, producer: Function2<*, *, *>, composer: Composer): State<Any?> =
        call(composer) { produceState<Any?>(null, key1, key2, key3, producer as suspend ProduceStateScope<Any?>.() -> Unit) }

    /** The frame clock of a coroutine context (its MonotonicFrameClock element). */
    @JvmStatic
    fun p(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

    /** okhttp's header name check: not empty, printable ASCII only. */
    @JvmStatic
    fun d(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        for (i in name.indices) {
            val c = name[i]
            require(c in '\u0021'..'\u007e') {
                String.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
            }
        }
    }

    /** okhttp's header value check: tab or printable ASCII only. */
    @JvmStatic
    fun e(value: String, name: String) {
        for (i in value.indices) {
            val c = value[i]
            require(c == '\t' || c in '\u0020'..'\u007e') {
                String.format("Unexpected char %#04x at %d in %s value", c.code, i, name)
            }
        }
    }

    /** Room's RoomSQLiteQuery.acquire, in the callers' order (argument count, sql). */
    @JvmStatic
    fun b(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)

    /** Runs a composable call in the composer's current group, from a caller that holds the composer. */
    private fun <T> call(composer: Composer, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T).invoke(composer, 0)
}
