// Stand-in: the maker's layout library's element-with-resolver pair (shrunk Y7.b_2), not on the class path.
package Y7

class b_2(@JvmField val a: D8.B_2, @JvmField val b: app.resolve.DisplayContext)
