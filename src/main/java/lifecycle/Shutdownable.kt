package lifecycle

/** Something that holds resources until [shutdown] releases them. */
interface Shutdownable {
    fun shutdown()
}
