package app.ui

import app.functional.ConstraintDsl
import app.functional.LayoutHolder
import kotlin.jvm.internal.Lambda

/** A one-argument function whose body is chosen by tag (TaggedLambda's one-argument sibling). */
class TaggedFunction(
    val tag: Int,
    val payload: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (tag) {
            // The holder fills the constraint set its root layout is built with.
            12 -> (payload as LayoutHolder).configure(arg as ConstraintDsl)
            else -> throw IllegalArgumentException("tag $tag")
        }
        return Unit
    }
}
