/*
 * Per-request progress and bookkeeping built from a FilePackage. totalBytes and totalSize sum
 * every component's download and unpacked sizes. pendingFiles maps each component url to its
 * component. fileMap gathers url-to-File pairs as DownloadCallback receives them. Components
 * sharing a url collapse into one pendingFiles entry, yet both totals still count each of them.
 */
package app.filesync;

import app.dictionary2.FileComponent;
import androidx.collection.ArrayMap;
import app.runtime.RuntimeComponents;

import java.util.ArrayList;

public final class ProgressTracker
{
    public final RuntimeComponents callback;
    /**
     * Filled only by DownloadCallback, which accepts just the urls present in pendingFiles.
     */
    public final ArrayMap fileMap = new ArrayMap(0);
    public final ArrayMap pendingFiles = new ArrayMap(0);
    public long processedBytes;
    public long processedSize;
    public long totalBytes;
    public long totalSize;

    public ProgressTracker(FilePackage filepackage, RuntimeComponents runtimecomponents)
    {
        callback = runtimecomponents;
        fileMap.clear();
        pendingFiles.clear();
        totalBytes = 0L;
        totalSize = 0L;
        processedBytes = 0L;
        processedSize = 0L;
        for (FileComponent filecomponent : (ArrayList<FileComponent>) filepackage.getComponents())
        {
            // getClass() on a null callback throws NullPointerException, so a null
            // RuntimeComponents fails here for any package with at least one component.
            callback.getClass();
            totalBytes = totalBytes + filecomponent.downloadSize;
            totalSize = totalSize + filecomponent.unpackedSize;
            // A later component with the same url replaces the earlier one in the map.
            pendingFiles.put(filecomponent.url, filecomponent);
        }
    }
}
