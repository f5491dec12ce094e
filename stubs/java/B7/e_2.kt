// Stand-in: the maker's div-layout library's element binder (shrunk B7.e_2), not served to us; a its view, a(...) binds properties to it (nothing is bound here).
package B7

import android.view.View

class e_2(@JvmField val a: View) {
    /** Binds the element's properties, read against the resolver, to the view: the stand-in binds nothing. */
    fun a(properties: D8.c1_2, resolver: app.resolve.DisplayContext) {}
}
