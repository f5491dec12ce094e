// Stand-in: the sign-in SDK's screen view model (shrunk F8.p_2), not in the tree: a(viewModel, error) hands it an error (the stand-in screen shows nothing).
package F8

class p_2 {
    companion object {
        @JvmStatic
        fun a(viewModel: p_2, error: E8.e_2) {}
    }
}
