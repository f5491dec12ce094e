package datastore



/**
 * A data store over one file (produceFile gives it), of which only one may be active per file in a process: the active
 * files' absolute paths are kept in activeFiles (under activeFilesLock).
 */
class SingleProcessDataStore(@JvmField val produceFile: app.function.Callback) {
    companion object {
        @JvmField
        val activeFiles = LinkedHashSet<String>()

        @JvmField
        val activeFilesLock = Any()
    }
}
