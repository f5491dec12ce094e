/*
 * Supplies tags through shared singletons: kinds 0 and 2 return a fresh random UUID on each call,
 * and kind 1 returns a fixed test tag string.
 */
package ui.dispatch

import java.util.UUID

class RandomTagSupplier(val __kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (__kind) {
        0 -> UUID.randomUUID()
        1 -> "DEFAULT_TEST_TAG"
        else -> UUID.randomUUID()
    }

    companion object {
        val RANDOM_UUID_A: RandomTagSupplier = RandomTagSupplier(0)
        val TEST_TAG_SUPPLIER: RandomTagSupplier = RandomTagSupplier(1)
        val RANDOM_UUID_B: RandomTagSupplier = RandomTagSupplier(2)
    }
}
