package com.yandex.passport.data.network

import callbacks.CallbackHandler
import kotlin.jvm.internal.Ref

/**
 * A one-argument lambda under its shrunk name; kind picks the body:
 * - 24: the observer of a two-way bound layout variable (AbstractViewHandler.bindVariable): a value
 *   that differs from the pending one ([first], a Ref.ObjectRef) becomes pending and is handed to
 *   the view's callbacks ([second]), so the view shows it;
 * - any other kind (21: ElementConfig's subtype items, 29: ThemeListContent's themes): a lazy
 *   list's item key: the key that [first] (index, item) -> key gives the index's item of [second].
 */
@Suppress("ClassName", "UNCHECKED_CAST")
class m4(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any = when (kind) {
        24 -> {
            val pending = first as Ref.ObjectRef<Any?>
            if (pending.element != arg) {
                pending.element = arg
                (second as CallbackHandler).onVariableChanged(arg)
            }
            Unit
        }
        else -> (first as Function2<Any?, Any?, Any>).invoke(arg, (second as List<*>)[arg as Int])
    }
}
