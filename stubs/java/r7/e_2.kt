// Stand-in: the maker's layout library's default view host (shrunk r7.e_2), not served to us; hosts nothing.
package r7

open class e_2 : Y7.d_2
