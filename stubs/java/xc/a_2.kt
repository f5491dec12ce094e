// Stand-in: the maker's div-layout library's merged helper (shrunk xc.a_2), not served to us: a and b the two parts callers read, and a(...) that binds an element's properties to its view (nothing is bound here).
package xc

class a_2(@JvmField val a: Any?, @JvmField val b: Any?) {
    companion object {
        /** Binds the element's properties, read against the resolver, to the view: the stand-in binds nothing. */
        @JvmStatic
        fun a(view: B7.t_2, resolver: app.resolve.DisplayContext, properties: D8.i3_2) {}
    }
}
