// Stand-in: the maker's div-layout library's text-style defaults (shrunk A7.i), not served to us; only k, the default style the callers fall back to.
package A7

import D8.Expression
import D8.Y5_2
import D8.i2_2
import D8.y6_2

object i {
    private class Value(private val v: Any) : Expression() {
        override fun b(resolver: Any?): Any? = v
    }

    /** The default text style: size 0 dp, no spacing, no line height, no insets (it renders nothing). */
    @JvmField
    val k: y6_2 = y6_2(Value(0L), Value(Y5_2.DP), Value(0.0), null, i2_2(Value(0L), Value(0L)))
}
