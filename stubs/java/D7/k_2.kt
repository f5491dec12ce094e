// Stand-in: the maker's div-layout library's view-holder state (shrunk D7.k_2), not served to us; c the slot the callers read.
package D7

class k_2(@JvmField val c: Any?)
