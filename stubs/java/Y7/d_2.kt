// Stand-in: the maker's layout library's view host (shrunk Y7.d_2), not served to us; the type only.
package Y7

interface d_2
