package unpacking;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import core.ProgressCallback;

/**
 * Unpacks a downloaded dictionary file into its directory so that a failure can be undone
 * (FileExtractor's strategies; ArchiveExtractor commits or rolls back): every file is written as a
 * temporary file first (extractedFiles, renamed into place on success), a file it replaces is moved
 * aside with the ".backup" suffix (backupFiles, renamed back on failure, deleted on success), and a
 * directory it had to create is remembered (createdFiles, deleted on failure).
 */
public abstract class FileUnpacker {
    public final ArrayList<File> extractedFiles = new ArrayList<>();
    public final ArrayList<File> backupFiles = new ArrayList<>();
    public final ArrayList<File> createdFiles = new ArrayList<>();

    public abstract void extract(File source, File targetDir, ProgressCallback progress) throws IOException;

    /** Writes input to target's temporary file, moving an existing target aside first. */
    protected final void copy(InputStream input, File target, ProgressCallback progress) throws IOException {
        createParents(target.getParentFile());
        if (target.exists()) {
            File backup = new File(target.getAbsolutePath() + ".backup");
            if (!target.renameTo(backup)) {
                throw new IOException("Can not move aside " + target.getAbsolutePath());
            }
            backupFiles.add(backup);
        }
        // The ".temporary" suffix AndroidUtils.renameFromTemporary strips when the unpacking succeeds.
        File temporary = new File(target.getAbsolutePath() + ".temporary");
        extractedFiles.add(temporary);
        byte[] buffer = new byte[8192];
        try (OutputStream output = new FileOutputStream(temporary)) {
            int read;
            while ((read = input.read(buffer)) != -1) {
                if (Thread.interrupted()) {
                    throw new InterruptedIOException("Unpacking interrupted");
                }
                output.write(buffer, 0, read);
                if (progress != null) {
                    progress.onBytesUnpacked(read);
                }
            }
        }
    }

    /** Creates dir and its missing parents; the outermost one created is remembered. */
    private void createParents(File dir) throws IOException {
        if (dir == null || dir.isDirectory()) {
            return;
        }
        File outermost = dir;
        while (outermost.getParentFile() != null && !outermost.getParentFile().exists()) {
            outermost = outermost.getParentFile();
        }
        if (!dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("Can not create " + dir.getAbsolutePath());
        }
        createdFiles.add(outermost);
    }
}
