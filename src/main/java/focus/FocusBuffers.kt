package focus

/** Scratch buffers shared by the focus code on the main thread. */
object FocusBuffers {

    /** Receives a view's location in its window (x, y). */
    @JvmField
    val LOCATION = IntArray(2)
}
