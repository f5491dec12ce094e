package app.resolve

import app.template.EvaluationException
import com.yandex.passport.data.network.core.PassportUiHelpers
import core.ResolveResult
import java.util.concurrent.ConcurrentHashMap

/**
 * Equality and hash both derive from key(), so they stay consistent.
 */
abstract class CachedResolver : expressions.Expression() {

    abstract fun load(ctx: ConfigHolder): Any?
    abstract fun key(): Any
    abstract fun handle(ctx: ConfigHolder, emit: (Any?) -> Unit): ResolveResult

    /** The value against ctx, as the layout library's expressions read it (a failure is thrown). */
    override fun evaluate(resolver: DisplayContext?): Any? = load(requireNotNull(resolver))

    final override fun equals(other: Any?): Boolean =
        other is CachedResolver && key() == other.key()

    /**
     * A failed load is swallowed, and null is never emitted; handle() always runs last.
     */
    open fun fetch(ctx: ConfigHolder, emit: (Any?) -> Unit): ResolveResult {
        var value: Any? = null
        try {
            value = load(ctx)
        } catch (e: EvaluationException) {
            // silent: fallthrough to handle()
        }
        if (value != null) {
            emit(value)
        }
        return handle(ctx, emit)
    }

    /** Calls [callback] with each new non-null value; closing the result stops that. */
    fun observe(ctx: ConfigHolder, callback: (Any) -> Unit): ResolveResult =
        handle(ctx) { if (it != null) callback(it) }

    final override fun hashCode(): Int = key().hashCode() * 16

    companion object {
        val cache = ConcurrentHashMap<Any, Any>(1000)

        fun wrap(value: Any?): CachedResolver =
            PassportUiHelpers.getOrCreateValue(value)

        fun isValid(value: Any?): Boolean =
            PassportUiHelpers.isTemplateString(value)
    }
}
