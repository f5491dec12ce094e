package resourcefs

/** The class-path file system, whose roots are the class loader's directories and jars. */
typealias ResourceRoots = app.buffer.ClasspathFileSystem

/** A zip archive's end-of-central-directory record: its comment length, entry count and directory offset. */
class CentralDirectoryEnd(
    @JvmField val commentByteCount: Int,
    @JvmField val entryCount: Long,
    @JvmField val centralDirectoryOffset: Long
)
