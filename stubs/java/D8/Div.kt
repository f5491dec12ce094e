// Stand-in: the maker's layout library (shrunk package D8), not on the class path; only the types and members that the tree calls.
package D8

/** A value of the layout JSON that may depend on variables: b reads it against a resolver, e watches it. */
abstract class Expression {
    abstract fun b(resolver: Any?): Any?

    /** Nothing is watched here: the stand-in's values never change. */
    open fun e(resolver: Any?, callback: Function1<*, *>): Any? = null
}

/** The properties every element has; the stand-in's elements have no actions (v, z, y). */
open class Base {
    open fun v(): Any? = null
    open fun z(): Any? = null
    open fun y(): Any? = null
}

/** An element of a layout, by kind; c() is its properties. */
sealed class B_2(private val base: Base) {
    fun c(): Base = base
}

class z_2(@JvmField val c: Base) : B_2(c)
class q(@JvmField val c: Base) : B_2(c)
class o_2(@JvmField val c: Base) : B_2(c)
class v_2(@JvmField val c: Base) : B_2(c)
class r_2(@JvmField val c: Base) : B_2(c)
class w_2(@JvmField val c: Base) : B_2(c)
class s_2(@JvmField val c: Base) : B_2(c)
class A_2(@JvmField val c: Base) : B_2(c)
class y_2(@JvmField val c: Base) : B_2(c)
class m_2(@JvmField val c: Base) : B_2(c)
class u_2(@JvmField val c: Base) : B_2(c)
class l_2(@JvmField val c: z1_2) : B_2(c)
class p_2(@JvmField val c: W2_2) : B_2(c)
class n_2(@JvmField val c: M2_2) : B_2(c)
class t_2(@JvmField val c: s4_2) : B_2(c)
class x_2(@JvmField val c: n6_2) : B_2(c)

/** A container's properties: its items, and its content alignment (m horizontal, n vertical). */
class z1_2(@JvmField val items: List<*>?, @JvmField val m: Expression, @JvmField val n: Expression) : Base() {
    companion object {
        /** A copy with the given items. */
        @JvmStatic
        fun d(src: z1_2, unused: Any?, items: List<*>?, mask: Int): z1_2 = z1_2(items, src.m, src.n)
    }
}

/** A grid's properties. */
class W2_2(@JvmField val items: List<*>?) : Base() {
    companion object {
        @JvmStatic
        fun d(src: W2_2, items: List<*>?): W2_2 = W2_2(items)
    }
}

/** A gallery's properties. */
class M2_2(@JvmField val items: List<*>?) : Base() {
    companion object {
        @JvmStatic
        fun d(src: M2_2, items: List<*>?): M2_2 = M2_2(items)
    }
}

/** A pager's properties. */
class s4_2(@JvmField val items: List<*>?) : Base() {
    companion object {
        @JvmStatic
        fun d(src: s4_2, items: List<*>?): s4_2 = s4_2(items)
    }
}

/** A state element's properties: its states t, the selected state's id h, and w. */
class n6_2(@JvmField val t: List<m6_2>, @JvmField val h: Expression?, @JvmField val w: Expression) : Base()

/** One state of a state element, d its id. */
class m6_2(@JvmField val d: String)

/** An item that may be switched off: b says whether it is on. */
class L_2(@JvmField val b: Expression)

/** An animation's easing. */
enum class v0_2 { LINEAR, EASE, EASE_IN, EASE_OUT, EASE_IN_OUT, SPRING }

/** An animation's kind. */
enum class t0_2 { FADE, TRANSLATE, SCALE, NATIVE, SET, NO_ANIMATION }

/** An animation: a duration, b start value, c easing, d children, e kind, h end value. */
class u0_2(
    @JvmField val a: Expression,
    @JvmField val b: Expression?,
    @JvmField val c: Expression,
    @JvmField val d: List<u0_2>?,
    @JvmField val e: Expression,
    @JvmField val h: Expression?,
)

/** Where a tooltip stands next to its anchor. */
enum class u7_2 { LEFT, TOP_LEFT, TOP, TOP_RIGHT, RIGHT, BOTTOM_RIGHT, BOTTOM, BOTTOM_LEFT, CENTER }

/** A tooltip: e its id, f its offset, g its position. */
class v7_2(@JvmField val e: String, @JvmField val f: Offset?, @JvmField val g: Expression) {
    /** An offset: a horizontal, b vertical. */
    class Offset(@JvmField val a: Any?, @JvmField val b: Any?)
}

/** A variable of a layout, by type; a holds its name and value. */
sealed class e8_2

/** A variable's data: a and b name and value (or b name, c value, by type). */
class Variable(@JvmField val a: String, @JvmField val b: Any?, @JvmField val c: Any?)

class X7_2(@JvmField val a: Variable) : e8_2()
class Y7_2(@JvmField val a: Variable) : e8_2()
class Z7_2(@JvmField val a: Variable) : e8_2()
class W7_2(@JvmField val a: Variable) : e8_2()
class a8_2(@JvmField val a: Variable) : e8_2()
class b8_2(@JvmField val a: Variable) : e8_2()
class c8_2(@JvmField val a: Variable) : e8_2()
class d8_2(@JvmField val a: Variable) : e8_2()
