package app.model

/** The adapters' shared instance (the markdown bracket lookup of ResponseAdapter takes it first). */
object Adapters {
    @JvmStatic
    val shared: Adapters
        get() = this
}
