package bytes

import java.io.InputStream
import okio.BufferedSource
import okio.Source
import okio.buffer

/** okio's buffered source, under the name the readers use. */
typealias BufferedByteSource = BufferedSource

/** Buffers source. */
fun BufferedByteSource(source: Source): BufferedSource = source.buffer()

/** An InputStream over source (kind names the role it is made for). */
@Suppress("UNUSED_PARAMETER")
fun SourceInputStream(source: BufferedSource, kind: Int): InputStream = source.inputStream()

/** A jar or zip archive as a read-only file system over its entry index. */
fun ZipArchiveFileSystem(
    zipPath: okio.Path,
    fileSystem: okio.FileSystem,
    index: Map<okio.Path, resourcefs.ZipEntryInfo>
): okio.FileSystem = resourcefs.ZipEntryInfo.open(zipPath, fileSystem, index)
