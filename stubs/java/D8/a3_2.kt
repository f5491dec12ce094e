// Stand-in: the maker's div-layout library's element properties (shrunk D8.a3_2), not served to us; the callers read r only.
package D8

/** An element's properties; r the value the callers hand on. */
class a3_2(@JvmField val r: Any?)
