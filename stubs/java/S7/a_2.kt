// Stand-in: the maker's div-layout library's color value (shrunk S7.a_2), not served to us: the color variable's setter wraps its int in it.
package S7

@JvmInline
value class a_2(val value: Int)
