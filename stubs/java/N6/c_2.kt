// Stand-in: the sign-in SDK's layout receiver (shrunk N6.c_2), not in the tree: a(layout) takes a new layout (the stand-in shows none).
package N6

class c_2 {
    fun a(layout: n_2) {}
}
