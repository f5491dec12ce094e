package storage

/** The layout templates' storage: failures it can't work around go to its error reporter. */
class TemplateStorage(@JvmField val errorReporter: ErrorReporter) {
    fun interface ErrorReporter {
        fun report(error: Throwable)
    }
}
