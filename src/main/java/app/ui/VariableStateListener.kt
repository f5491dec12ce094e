package app.ui

import divruntime.VariableStore
import kotlin.jvm.internal.Ref

/**
 * The view side of a two-way bound layout variable (AbstractViewHandler.bindVariable sets it as the
 * view's state listener): each value the view reports is kept in [changed]; one that differs from
 * the pending value becomes pending and is written to the variable [name] of [store] (the observer,
 * m4 kind 24, then sees its own value and does not hand it back to the view).
 */
class VariableStateListener(
    private val pending: Ref.ObjectRef<Any?>,
    private val changed: Ref.ObjectRef<Any?>,
    private val store: VariableStore,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") binder: Any?,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        changed.element = value
        if (pending.element != value) {
            pending.element = value
            store.set(name, value)
        }
    }
}
