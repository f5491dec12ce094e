// Stand-in: a debug-build tracker (shrunk into glide c_2.g), not in the tree: ENABLED is false in this build, so none is made.
package handles

class DebugTracker {
    companion object {
        const val ENABLED: Boolean = false
    }
}
