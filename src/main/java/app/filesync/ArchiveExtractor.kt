/*
 * For each source file and target pair, extracts the file into the target's path with a strategy
 * picked by file extension. It then writes the target's metafile with its version and included
 * file names. On success the extracted files lose their temporary names and the backups are
 * deleted. On failure the extracted and created files are deleted, backups are renamed back and
 * the exception is rethrown. Later entries are then left unprocessed, while earlier ones keep
 * their results.
 */
package app.filesync

import app.dictionary2.DictionaryFiles
import app.dictionary2.FileComponent as TargetPath
import core.ProgressCallback as ProgressListener
import app.filesync.FileExtractor as PopularSettingsContent
import app.settings.compat.SettingsUtils
import app.util2.AndroidUtils
import org.json.JSONObject
import u.f_2
import u.u_2
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable

public class ArchiveExtractor(
    fileEntries: f_2<File, TargetPath>,
    private val cacheHelper: DictionaryFiles,
    private val versionHelper: DictionaryFiles,
    private val listener: ProgressListener
) : Callable<Unit?> {
    /**
     * Fills a new f_2, built from the argument's c, with the given entries at construction.
     */
    private val fileEntries = f_2<File, TargetPath>(fileEntries.c).also { it.putAll(fileEntries) }

    @Throws(IOException::class)
    override fun call(): Unit? {
        for ((path, target) in fileEntries.entries) {
            // For example, "data/a.zip" gives dot 6, slash 4 and extension "zip", while
            // "v1.2/data" gives dot 2, slash 4 and so no extension.
            var dot = target.fileName.lastIndexOf(".")
            val slash = target.fileName.lastIndexOf("/")
            // a dot inside a directory name is not an extension
            if (slash > dot) dot = -1
            val extension = if (dot == -1) "" else target.fileName.substring(dot + 1)
            // The match is exact and case-sensitive, so "ZIP", an empty extension or any other
            // extension takes strategy 1.
            val extractStrategy = when (extension) {
                "zip" -> PopularSettingsContent(0)
                else -> PopularSettingsContent(1)
            }
            val dest = target.path
            val extractedFiles = extractStrategy.extractedFiles
            val previousFiles = extractStrategy.backupFiles
            try {
                val destDir = File(dest)
                destDir.mkdirs()
                extractStrategy.extract(path, destDir, listener)
                // Runs before the renames, so if it throws, the catch block undoes this target's
                // extraction instead of keeping it.
                SettingsUtils.checkInterrupted()
                for (file: File in extractedFiles) AndroidUtils.renameFromTemporary(file)
            } catch (e: Exception) {
                // Rollback order: remove what this extraction wrote, then what the strategy
                // created, then put the backups back under their original names.
                for (file: File in extractedFiles) AndroidUtils.deleteFileOrDirectory(file)
                for (file: File in extractStrategy.createdFiles) AndroidUtils.deleteFileOrDirectory(file)
                for (file: File in previousFiles) {
                    // strip the 7-character backup suffix to restore the original name
                    val origPath = file.absolutePath.substring(
                        startIndex = 0,
                        endIndex = file.absolutePath.length - 7
                    )
                    val orig =
                        File(origPath)
                    // A false return or a SecurityException is ignored, so the remaining backups
                    // are still tried and the original exception still propagates.
                    try {
                        file.renameTo(orig)
                    } catch (domain: SecurityException) {
                        // nop
                    }
                }
                // Emptied so the finally block deletes no backup, including one whose rename back
                // failed.
                previousFiles.clear()
                throw e
            } finally {
                // Runs on success and on failure. After a success it deletes the backups, because
                // the new files have replaced them.
                extractedFiles.clear()
                for (file: File in previousFiles) AndroidUtils.deleteFileOrDirectory(file)
                previousFiles.clear()
            }
            // Reached only when extraction succeeded, so a failed target never gets a new
            // metafile.
            val provider = versionHelper.metafileOf(target)
            val data = u_2.b(
                "version" to target.version,
                "included_file_names" to target.source.includedFileNames
            )
            provider.writeText(JSONObject(data).toString())
        }
        return null
    }
}
