// Stand-in: the maker's div-layout library's element binder (shrunk app.layout2.N_2), not served to us: b(view, context, value) binds an element's value to its view (the stand-in renders nothing, so nothing is bound).
package app.layout2

object N_2 {
    @JvmStatic
    fun b(view: B7.o_2, context: v7.j_2, value: Any?) {}
}
