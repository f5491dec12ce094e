package resourcefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;
import okio.ZipFileSystem;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

/**
 * One entry of a zip archive's central directory (okio's zip entry), with the reads that a
 * class-path file system makes of a jar: an entry, the index of all entries by path, the archive
 * opened as a read-only okio file system.
 */
public final class ZipEntryInfo {
    public final ZipEntry entry;

    public ZipEntryInfo(ZipEntry entry) {
        this.entry = entry;
    }

    public long getOffset() {
        return entry.getOffset();
    }

    public Path getCanonicalPath() {
        return entry.getCanonicalPath();
    }

    /** Reads the central directory entry at the source's position. */
    public static ZipEntryInfo read(BufferedSource source) throws IOException {
        return new ZipEntryInfo(ZipFilesKt.readEntry(source));
    }

    private static ZipEntry directory(Path path) {
        return new ZipEntry(path, true, "", -1L, -1L, -1L, -1, null, -1L);
    }

    /**
     * The entries by path, sorted by path, each directory on the way to an entry added (as a
     * directory entry) and listing its children; "/" is the root.
     */
    public static Map<Path, ZipEntryInfo> buildIndex(List<ZipEntryInfo> entries) {
        Path root = Path.get("/");
        Map<Path, ZipEntryInfo> result = new LinkedHashMap<>();
        result.put(root, new ZipEntryInfo(directory(root)));
        List<ZipEntryInfo> sorted = new ArrayList<>(entries);
        sorted.sort(Comparator.comparing(ZipEntryInfo::getCanonicalPath));
        for (ZipEntryInfo info : sorted) {
            if (result.put(info.getCanonicalPath(), info) != null) {
                continue;
            }
            ZipEntryInfo child = info;
            while (true) {
                Path parentPath = child.getCanonicalPath().parent();
                if (parentPath == null) {
                    break;
                }
                ZipEntryInfo parent = result.get(parentPath);
                if (parent != null) {
                    parent.entry.getChildren().add(child.getCanonicalPath());
                    break;
                }
                parent = new ZipEntryInfo(directory(parentPath));
                result.put(parentPath, parent);
                parent.entry.getChildren().add(child.getCanonicalPath());
                child = parent;
            }
        }
        return result;
    }

    /** The archive at zipPath (on fileSystem) as a read-only file system over index. */
    public static FileSystem open(Path zipPath, FileSystem fileSystem, Map<Path, ZipEntryInfo> index) {
        Map<Path, ZipEntry> entries = new LinkedHashMap<>();
        for (Map.Entry<Path, ZipEntryInfo> e : index.entrySet()) {
            entries.put(e.getKey(), e.getValue().entry);
        }
        return new ZipFileSystem(zipPath, fileSystem, entries, null);
    }
}
