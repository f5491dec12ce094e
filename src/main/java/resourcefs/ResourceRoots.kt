package resourcefs

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

/**
 * A file system over class loader resources (the class-path file system): its roots are the class
 * loader's directories (read through fileSystem) and jars (opened as zip file systems).
 */
interface ResourceRoots {
    val classLoader: ClassLoader

    /** The file system the class path's directories and jars are read from. */
    val fileSystem: FileSystem

    companion object {
        /** The root of every root: "/". */
        @JvmField
        val ROOT: Path = "/".toPath()
    }
}

/** A zip archive's end-of-central-directory record: its comment length, entry count and directory offset. */
class CentralDirectoryEnd(
    @JvmField val commentByteCount: Int,
    @JvmField val entryCount: Long,
    @JvmField val centralDirectoryOffset: Long
)
