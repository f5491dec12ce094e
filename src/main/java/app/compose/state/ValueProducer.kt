/*
 * Calls the stored function's invoke2 with the key and the current elements of both IntRefs and
 * returns whatever it produces.
 */
package app.compose.state

import app.function.ThreeArgFunction
import kotlin.jvm.internal.Ref

class ValueProducer(
    private val producer: ThreeArgFunction,
    private val key: String,
    private val start: Ref.IntRef,
    private val end: Ref.IntRef
) {

    fun produce(): Any? {
        return producer.invoke2(
            key,
            start.element,
            end.element
        )
    }
}
