// Stand-in: the maker's SDK's view model (shrunk F8.p_2), not in the tree: a(viewModel, event) hands it an event (the stand-in shows nothing).
package F8

class p_2 {
    companion object {
        @JvmStatic
        fun a(viewModel: p_2, error: E8.e_2) {}
    }
}
