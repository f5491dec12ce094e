/*
 * Answers a one-argument question about a node according to a fixed kind. Some kinds test whether
 * the value is a given node class and return a Boolean; the others cast it to a node class and
 * return its value. Thirty companion instances cover kinds 0 through 29, each with arity 1.
 */
package app.form.schema

import kotlin.jvm.functions.Function1 as SingleArgFunction
import kotlin.jvm.internal.Lambda

// Type checks and value accessors for node variants, chosen by kind.
class ValueSelector(arity: Int, val kind: Int) : Lambda<Any?>(arity), SingleArgFunction<Any?, Any?> {

    /**
     * Type-test kinds return false for null or any unrelated class. Accessor kinds require the
     * matching class and throw when the cast fails, so an accessor is only safe to call once the
     * value's type is already known.
     */
    override fun invoke(v: Any?): Any? =
        when (kind) {
            0 -> v is BooleanNode
            1 -> v is NumberNode
            2 -> v is StringNode
            3 -> v is ArrayNode
            4 -> (v as ObjectNode).value
            5 -> (v as FieldList).value
            6 -> (v as TextNode).value
            7 -> (v as BooleanNode).value
            8 -> (v as StringNode).value
            9 -> (v as NumberNode).value
            10 -> (v as BlockField).value
            11 -> (v as ArrayNode).value
            // Kinds 12, 14, 19 and 21 all test for ObjectNode, and kinds 13, 15, 20 and 22 all
            // test for FieldList, so within each group every kind gives the same answer for any
            // input.
            12 -> v is ObjectNode
            13 -> v is FieldList
            14 -> v is ObjectNode
            15 -> v is FieldList
            16 -> v is RawNode
            17 -> v is ArrayNode
            18 -> (v as BlockField).value
            19 -> v is ObjectNode
            20 -> v is FieldList
            21 -> v is ObjectNode
            22 -> v is FieldList
            23 -> v is RawNode
            24 -> v is ArrayNode
            25 -> (v as ObjectNode).value
            26 -> (v as FieldList).value
            27 -> (v as ObjectNode).value
            28 -> (v as FieldList).value
            else -> (v as RawNode).value  // 29
        }

    /**
     * Any kind outside 0..28 falls into the else branch, so selector29, like any such kind, casts
     * to RawNode and returns its value.
     */
    companion object {
        val selector0 = ValueSelector(1, 0)
        val selector1 = ValueSelector(1, 1)
        val selector2 = ValueSelector(1, 2)
        val selector3 = ValueSelector(1, 3)
        val selector4 = ValueSelector(1, 4)
        val selector5 = ValueSelector(1, 5)
        val selector6 = ValueSelector(1, 6)
        val selector7 = ValueSelector(1, 7)
        val selector8 = ValueSelector(1, 8)
        val selector9 = ValueSelector(1, 9)
        val selector10 = ValueSelector(1, 10)
        val selector11 = ValueSelector(1, 11)
        val selector12 = ValueSelector(1, 12)
        val selector13 = ValueSelector(1, 13)
        val selector14 = ValueSelector(1, 14)
        val selector15 = ValueSelector(1, 15)
        val selector16 = ValueSelector(1, 16)
        val selector17 = ValueSelector(1, 17)
        val selector18 = ValueSelector(1, 18)
        val selector19 = ValueSelector(1, 19)
        val selector20 = ValueSelector(1, 20)
        val selector21 = ValueSelector(1, 21)
        val selector22 = ValueSelector(1, 22)
        val selector23 = ValueSelector(1, 23)
        val selector24 = ValueSelector(1, 24)
        val selector25 = ValueSelector(1, 25)
        val selector26 = ValueSelector(1, 26)
        val selector27 = ValueSelector(1, 27)
        val selector28 = ValueSelector(1, 28)
        val selector29 = ValueSelector(1, 29)
    }
}
