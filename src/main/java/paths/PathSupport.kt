package paths

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object PathSupport {
    @JvmStatic
    fun toPath(file: File): Path = file.toOkioPath()

    /** Class files are not resources: they are left out of a class-path file system. */
    @JvmStatic
    fun keepPath(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
