/*
 * Groups a map, a collection and a callback that must extend Lambda, or construction throws.
 */
package callbacks

import java.util.AbstractCollection
import kotlin.jvm.internal.Lambda

class CallbackHolder(
    @JvmField val map: Map<*, *>,
    callback: (Any?) -> Any?,
    @JvmField val items: AbstractCollection<*>
) {
    @JvmField
    val callback: Lambda<*> = callback as Lambda<*>
}
