/*
 * Unpacks a source file into a target directory for the FileUnpacker base class, with the mode
 * chosen by kind. Kind 0 reads the source as a zip archive and writes each entry below the target.
 * Any other kind copies the file unchanged into the target under its own name. Both modes stream
 * bytes through the inherited copy, which receives the ProgressCallback. Only the zip mode calls
 * SettingsUtils.checkInterrupted, once before each entry.
 */
package app.filesync;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unpacking.FileUnpacker;
import core.ProgressCallback;
import app.settings.compat.SettingsUtils;

public final class FileExtractor extends FileUnpacker
{
    public final int kind;

    public FileExtractor(int i)
    {
        kind = i;
    }

    @Override
    public final void extract(File file, File file1, ProgressCallback progresscallback)
        throws IOException
    {
        switch (kind)
        {
        case 0: // '\0'
        {
            ZipInputStream zipinputstream = null;
            try
            {
                zipinputstream = new ZipInputStream(new BufferedInputStream(new FileInputStream(file)));
                // The canonical form resolves ".." and symbolic links, so the prefix test below
                // compares real locations.
                String rootPath = file1.getCanonicalPath();
                for (ZipEntry zipentry = zipinputstream.getNextEntry(); zipentry != null; zipentry = zipinputstream.getNextEntry())
                {
                    SettingsUtils.checkInterrupted();
                    File file2 = new File(file1, zipentry.getName());
                    // reject entries that would escape the target directory
                    String entryPath = file2.getCanonicalPath();
                    // With target /data/x, an entry named ../y resolves to /data/y, which neither
                    // equals /data/x nor starts with /data/x/, so it throws. Adding the separator
                    // also keeps /data/xy from passing the prefix test.
                    if (!entryPath.equals(rootPath) && !entryPath.startsWith(rootPath + File.separator))
                    {
                        throw new IOException("Zip entry is outside of the target directory: " + zipentry.getName());
                    }
                    // Directory entries only create folders; every other entry's bytes are written
                    // to its resolved file.
                    if (zipentry.isDirectory())
                    {
                        file2.mkdirs();
                    } else
                    {
                        copy(zipinputstream, file2, progresscallback);
                    }
                }
            }
            finally
            {
                com.yandex.passport.internal.util.r_2.m(zipinputstream);
            }
            return;
        }

        default:
        {
            FileInputStream fileinputstream = null;
            try
            {
                fileinputstream = new FileInputStream(file);
                // The output keeps the source's own name inside the target directory.
                copy(fileinputstream, new File(file1, file.getName()), progresscallback);
            }
            finally
            {
                com.yandex.passport.internal.util.r_2.m(fileinputstream);
            }
            return;
        }
        }
    }
}
