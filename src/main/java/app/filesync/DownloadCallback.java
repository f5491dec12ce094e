/*
 * Consumer attached by PackageDownloader.downloadFile to each download task: kind 0 receives the
 * downloaded File and kind 1 the Throwable. Each success is recorded in the downloader's
 * ProgressTracker under the component's url. Once every pending url has a file, the remaining
 * tasks are disposed and one ArchiveExtractor task is queued with the file-to-component pairs.
 * That task's success and error go to DownloadErrorCallback. Failures go to
 * PackageDownloader.handleError, which chooses between a retry and failing the request.
 */
package app.filesync;

import app.dictionary2.FileComponent;
import app.dictionary2.ComponentConfig;
import androidx.core.util.Consumer;
import async.AsyncTask2;
import core.Lifecycle;
import androidx.collection.ArrayMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class DownloadCallback
    implements Consumer
{

    public final FileComponent fileInfo;
    public final PackageDownloader manager;
    public final int kind;

    public DownloadCallback(PackageDownloader packagedownloader, FileComponent filecomponent, int i)
    {
        kind = i;
        manager = packagedownloader;
        fileInfo = filecomponent;
    }

    @Override
    public final void accept(Object obj)
    {
        switch (kind)
        {
        // Success: obj is the File the download task produced for fileInfo.
        case 0: // '\0'
        {
            File file = (File)obj;
            PackageDownloader packagedownloader = manager;
            int i = packagedownloader.request.clientId;
            for (ComponentConfig componentconfig : (Iterable<ComponentConfig>) packagedownloader.listeners.value)
            {
                componentconfig.getClass();
            }
            String s = fileInfo.url;
            ProgressTracker progresstracker = packagedownloader.progress;
            ArrayMap fileMap = progresstracker.fileMap;
            boolean containsKey = fileMap.containsKey(s);
            ArrayMap pendingFiles = progresstracker.pendingFiles;
            // Only urls the tracker expects are stored, and only their first result, so a
            // duplicate or unknown callback cannot raise fileMap's count.
            if (!containsKey && pendingFiles.containsKey(s))
            {
                fileMap.put(s, file);
            }
            // all files downloaded: hand them over for extraction
            if (fileMap.size() >= pendingFiles.size())
            {
                // For three pending urls, the third distinct success makes the sizes 3 and 3 and
                // leads here. Leftover download tasks are disposed and the list cleared before the
                // extraction task is added, so the list then holds only that task.
                ArrayList activetasks = packagedownloader.activeTasks;
                for (Lifecycle lifecycle : (ArrayList<Lifecycle>) activetasks)
                {
                    lifecycle.dispose();
                }
                activetasks.clear();
                u.f_2 eventparams = new u.f_2(0);
                Iterator iterator = fileMap.keySet().iterator();
                while (iterator.hasNext())
                {
                    String key = (String)iterator.next();
                    File file1 = (File)fileMap.get(key);
                    FileComponent filecomponent = (FileComponent)pendingFiles.get(key);
                    // A key missing from either map is skipped; since fileMap only receives
                    // pending urls, every stored file normally finds its component.
                    if (file1 != null && filecomponent != null)
                    {
                        eventparams.put(file1, filecomponent);
                    }
                }
                ArchiveExtractor archiveextractor = new ArchiveExtractor(eventparams, packagedownloader.fileSource, packagedownloader.cacheSource, packagedownloader.finishListener);
                AsyncTask2 asynctask = packagedownloader.taskQueue.enqueue(archiveextractor);
                // Extraction success leads to notifyAllFinished, and failure leads to the error
                // branch of DownloadErrorCallback.
                asynctask.onSuccess(new DownloadErrorCallback(packagedownloader, 0));
                asynctask.onError(new DownloadErrorCallback(packagedownloader, 1));
                // Kept in activeTasks so cancelPending or dispose can cancel the extraction as
                // well.
                activetasks.add(asynctask);
                asynctask.start();
                return;
            }
            return;
        }

        default:
        {
            // Failure: the Throwable goes to handleError, which either reposts a download of this
            // component after a delay or fails the whole request.
            Throwable throwable = (Throwable)obj;
            manager.handleError(throwable, fileInfo);
            return;
        }
        }
    }
}
