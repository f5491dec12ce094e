package expressions

import app.resolve.CachedResolver
import app.resolve.ConfigHolder
import core.ResolveResult

/**
 * The layout expression library's constant (that library of the app's maker is not on the class
 * path; its Expression is the tree's app.resolve.CachedResolver): a value known when the layout is
 * parsed. It reads as itself in any context, is its own key, and never changes, so observing it
 * emits nothing and there is nothing to stop.
 */
open class ConstantExpression(@JvmField val value: Any) : CachedResolver() {
    override fun load(ctx: ConfigHolder): Any? = value

    override fun key(): Any = value

    override fun handle(ctx: ConfigHolder, emit: (Any?) -> Unit): ResolveResult = ResolveResult.EMPTY

    /** The value, under the shrunk name the hubs compare constants by (p8.b_2.c()). */
    fun c(): Any = value
}
