// Stand-in: the maker's div-layout library's view-attach event value (shrunk r7.h_2), not served to us; only passed on.
package r7

open class h_2
