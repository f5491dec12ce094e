// Stand-in: the maker's div-layout library's edge insets (shrunk D8.i2_2), not served to us; only the two sides the callers read.
package D8

/** Insets of an element: f the top and a the bottom, read against a resolver. */
class i2_2(@JvmField val f: Expression, @JvmField val a: Expression)
