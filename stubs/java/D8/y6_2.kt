// Stand-in: the maker's div-layout library's text style (shrunk D8.y6_2), not served to us; only the fields the callers read.
package D8

/** A text style: i font size, j its unit (Y5_2), p letter spacing, q line height (or null), r its insets. */
class y6_2(
    @JvmField val i: Expression,
    @JvmField val j: Expression,
    @JvmField val p: Expression,
    @JvmField val q: Expression?,
    @JvmField val r: i2_2,
)
