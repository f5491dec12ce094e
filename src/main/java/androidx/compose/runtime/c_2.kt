@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime

/**
 * Compose runtime's Applier under its shrunk name, with its members under the shrunk names its one
 * implementer (app.holder.TaggedHolder of a layout node root: compose ui's UiApplier) overrides:
 * a insertBottomUp, c down, d reuse, f move, g remove, i up, j insertTopDown, l current. clear and
 * onEndChanges are that implementer's reset and notifyEndChanges.
 */
interface c_2 : Applier<Any?> {
    fun a(index: Int, instance: Any?)

    fun c(node: Any?)

    fun d()

    fun f(from: Int, to: Int, count: Int)

    fun g(index: Int, count: Int)

    fun i()

    fun j(index: Int, instance: Any?)

    fun l(): Any?

    override val current: Any?
        get() = l()

    override fun insertBottomUp(index: Int, instance: Any?) = a(index, instance)

    override fun down(node: Any?) = c(node)

    override fun reuse() = d()

    override fun move(from: Int, to: Int, count: Int) = f(from, to, count)

    override fun remove(index: Int, count: Int) = g(index, count)

    override fun up() = i()

    override fun insertTopDown(index: Int, instance: Any?) = j(index, instance)

    override fun clear() = (this as app.holder.TaggedHolder).reset()

    override fun onEndChanges() = (this as app.holder.TaggedHolder).notifyEndChanges()
}
