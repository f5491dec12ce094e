/*
 * Returns a random Int from RandomBase.SERIALIZED, bounded by 0 and 0x7fff0000, raised by
 * 0x00010000.
 */
package app.limits

import app.random.RandomBase
import kotlin.jvm.internal.Lambda

object HeightLimit : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val int = RandomBase.SERIALIZED.nextIntInRange(0, 0x7fff0000)
        return int + 0x00010000
    }
}
