// Stand-in: the maker's div-layout library's variable observer (shrunk h7.b_2), not served to us; c is told a variable's new value (nothing observes here).
package h7

open class b_2 {
    open fun c(value: Any?) {}
}
