// Stand-in: the sign-in SDK's indexed item source (shrunk X.l_2), not in the tree: f(index) gives the item at an index (none here).
package X

class l_2 {
    fun f(index: Int): Any? = null
}
