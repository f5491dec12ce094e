/*
 * Packs six one-argument callbacks into one class chosen by variant, and the companion holds one
 * shared instance for each variant from 0 to 5. Most variants only cast their argument and return
 * Unit, so an argument of the wrong type fails with ClassCastException.
 */
package app.compose.screens

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty
import semantics.SemanticsHelpers
import semantics.SemanticsKeys
import semantics.SemanticsScope
import text.TextLayoutSnapshot

class MatchingPredicate(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity),
    Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val a = Unit
        // Variant 0 marks the semantics node, variant 1 answers true for every SheetVisibility,
        // and variant 2 stores Unit under SemanticsKeys.flagKey.
        return when (variant) {
            0 -> {
                SemanticsHelpers.markNode(o as SemanticsScope)
                a
            }
            1 -> {
                val sheetValue = o as SheetVisibility
                true
            }
            2 -> {
                val receiver = o as SemanticsScope
                val properties: Array<KProperty<*>> = SemanticsHelpers.delegatedProperties
                receiver.put(SemanticsKeys.flagKey, a)
                a
            }
            3 -> {
                val receiver = o as SemanticsScope
                a
            }
            4 -> {
                val receiver = o as SemanticsScope
                a
            }
            else -> {
                val layout = o as TextLayoutSnapshot
                a
            }
        }
    }

    companion object {
        @JvmField
        val CALLBACK_0 = MatchingPredicate(1, 0)
        @JvmField
        val CALLBACK_1 = MatchingPredicate(1, 1)
        @JvmField
        val CALLBACK_2 = MatchingPredicate(1, 2)
        @JvmField
        val CALLBACK_3 = MatchingPredicate(1, 3)
        @JvmField
        val CALLBACK_4 = MatchingPredicate(1, 4)
        @JvmField
        val CALLBACK_5 = MatchingPredicate(1, 5)
    }
}
