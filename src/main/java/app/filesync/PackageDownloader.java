/*
 * Downloads and unpacks every component of an InstallRequest's package. run starts one
 * DownloadTask per pending url after checking free storage. DownloadCallback records finished
 * files and, once all have arrived, queues an ArchiveExtractor. Failures go through handleError,
 * which either reposts a download after the RetryPolicy delay or cancels everything and reports
 * onError. Progress is kept in the shared ProgressTracker and published to enabled ComponentConfig
 * entries as a 0–100 value. notifyAllFinished marks the package installed and reports success.
 */
package app.filesync;

import app.dictionary2.DictionaryFiles;
import app.dictionary2.FileComponent;
import app.dictionary2.ComponentConfig;
import app.di.Context2;
import app.di.HttpException;
import app.di.HybridHolder;
import storage.LowSpaceException;
import app.util2.AndroidUtils;
import androidx.lifecycle.m0_2;
import scheduling.TaskQueue;
import app.http.Headers;
import async.AsyncTask2;
import completion.TaskListener;
import handlers.Defaults;
import core.Lifecycle;
import app.version2.Holder;

import android.os.Handler;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;

public final class PackageDownloader
    implements SyncTask, core.ProgressCallback
{

    /**
     * Holds every started download task and, later, the extraction task; cancelPending disposes
     * all of them.
     */
    public final ArrayList activeTasks;
    public final Headers downloadListeners = new Headers(this);
    public final String directory;
    public final DictionaryFiles fileSource;
    /**
     * Handed to the ArchiveExtractor in DownloadCallback.
     */
    public final TaskListener finishListener = new TaskListener(this);
    public final TaskListener listener;
    /**
     * Its value is iterated as ComponentConfig entries; each is notified only when enabled for the
     * request's client id.
     */
    public final Headers listeners;
    /**
     * Carries delayed retry runnables posted by handleError.
     */
    public final Handler mainHandler = Defaults.createHandler();
    public final Holder networkConfig;
    public final ProgressTracker progress;
    public final InstallRequest request;
    public final RetryPolicy retryPolicy;
    /**
     * Counts retries across all components of the request, not per file; only cancelPending resets
     * it.
     */
    public int retryCount;
    public final TaskQueue taskQueue;
    public final DictionaryFiles cacheSource;
    /**
     * Carries the unpack-progress runnables posted by onBytesUnpacked.
     */
    public final Handler workerHandler = Defaults.createHandler();
    /**
     * Set by handleError on a final failure so run's loop stops starting downloads.
     */
    private boolean failed;

    public PackageDownloader(InstallRequest installrequest, String s, Headers headers, ProgressTracker progresstracker, RetryPolicy retrypolicy, DictionaryFiles dictionaryfiles, Holder holder, 
            DictionaryFiles dictionaryfiles1, TaskQueue taskqueue, TaskListener tasklistener)
    {
        request = installrequest;
        directory = s;
        listeners = headers;
        progress = progresstracker;
        retryPolicy = retrypolicy;
        fileSource = dictionaryfiles;
        networkConfig = holder;
        cacheSource = dictionaryfiles1;
        taskQueue = taskqueue;
        listener = tasklistener;
        activeTasks = new ArrayList();
    }

    public final void cancelPending()
    {
        retryCount = 0;
        ArrayList arraylist = activeTasks;
        for (Lifecycle lifecycle : (ArrayList<Lifecycle>) arraylist)
        {
            lifecycle.dispose();
        }
        arraylist.clear();
        // Passing null removes every pending runnable and message on each handler, including
        // delayed retries.
        mainHandler.removeCallbacksAndMessages(null);
        workerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void dispose()
    {
        cancelPending();
    }

    /**
     * flag is false on the first attempt from run and true on a retry from CallbackRunnable; it is
     * also passed on to the DownloadTask.
     */
    public final void downloadFile(FileComponent filecomponent, boolean flag)
    {
        if (!flag)
        {
            int i = request.clientId;
            for (ComponentConfig componentconfig : (Iterable<ComponentConfig>) listeners.value)
            {
                componentconfig.getClass();
            }
        }
        String path = filecomponent.path;
        String s = directory;
        File file = new File(s);
        // SecurityException from mkdirs is ignored; the storage checks and the download then
        // proceed with whatever directories exist.
        try
        {
            file.mkdirs();
        }
        catch (SecurityException securityexception) { }
        file = new File(path);
        try
        {
            file.mkdirs();
        }
        catch (SecurityException securityexception1) { }
        long l = AndroidUtils.availableStorageBytes(s);
        boolean flag1 = m0_2.a(s);
        boolean flag2 = m0_2.a(path);
        long l1 = filecomponent.downloadSize;
        long l2 = filecomponent.unpackedSize;
        // when both locations report the same storage flag, the download and unpacked sizes must fit together
        if ((flag1 != flag2 || !reportLowSpace(l, l1 + l2, filecomponent)) && !reportLowSpace(l, l1, filecomponent) && !reportLowSpace(AndroidUtils.availableStorageBytes(path), l2, filecomponent))
        {
            Holder holder = networkConfig;
            String md5 = filecomponent.md5;
            String s1 = filecomponent.url;
            String fileName = filecomponent.fileName;
            Headers headers = downloadListeners;
            String s2 = directory;
            Context2 context2 = (Context2)holder.delegate;
            // The md5 and the downloadListeners headers are handed to the task.
            DownloadTask downloadtask = new DownloadTask(s1, s2, fileName, flag, context2, md5, headers);
            AsyncTask2 asynctask = taskQueue.enqueue(downloadtask);
            asynctask.onSuccess(new DownloadCallback(this, filecomponent, 0));
            asynctask.onError(new DownloadCallback(this, filecomponent, 1));
            // Added before start so cancelPending can reach the task as soon as it exists.
            activeTasks.add(asynctask);
            asynctask.start();
        }
    }

    public final void handleError(Throwable throwable, FileComponent filecomponent)
    {
        RetryPolicy retrypolicy = retryPolicy;
        // Once retryCount reaches the policy's maximum, every error goes to the failure path
        // below.
        if (retryCount < retrypolicy.getMaxRetries())
        {
            // retry HTTP failures without a response or with a non-4xx status
            boolean retry = false;
            // Errors that are not an HttpException, or whose cause is a ChecksumException or
            // FileNotFoundException, are never retried.
            if (throwable instanceof HttpException && !(throwable.getCause() instanceof ChecksumException) && !(throwable.getCause() instanceof FileNotFoundException))
            {
                HybridHolder hybridholder = ((HttpException)throwable).response;
                if (hybridholder == null)
                {
                    retry = true;
                } else
                {
                    int status = hybridholder.size;
                    // Example: status 503 retries, 404 does not, and 302 retries.
                    retry = status < 400 || status >= 500;
                }
            }
            if (retry)
            {
                // Incremented before the delay lookup, so the first retry asks the policy for
                // getDelay(1).
                retryCount++;
                int j = request.clientId;
                for (ComponentConfig componentconfig : (Iterable<ComponentConfig>) listeners.value)
                {
                    if (componentconfig.isComponentEnabled(j))
                    {
                        // Enabled components hear about every error, whether it will be retried or
                        // not.
                        componentconfig.languagesFlow.invoke(filecomponent, throwable);
                    }
                }
                // After the delay the component is downloaded again with the retry flag;
                // cancelPending removes this runnable if the request stops first.
                mainHandler.postDelayed(new CallbackRunnable(this, filecomponent, 0), retrypolicy.getDelay(retryCount));
                return;
            }
        }
        int k = request.clientId;
        for (ComponentConfig componentconfig1 : (Iterable<ComponentConfig>) listeners.value)
        {
            if (componentconfig1.isComponentEnabled(k))
            {
                componentconfig1.languagesFlow.invoke(filecomponent, throwable);
            }
        }
        // Set before cancelPending and onError so a run loop still in progress stops after the
        // current component.
        failed = true;
        cancelPending();
        listener.onError(request, throwable);
    }

    public final void notifyAllFinished()
    {
        // The pending components are copied before cancelPending; they, not the package's full
        // list, are what onFinished reports.
        Collection collection = progress.pendingFiles.values();
        ArrayList arraylist = new ArrayList(collection);
        cancelPending();
        FilePackage filepackage = request.pkg;
        filepackage.outdated = false;
        // Marks the package installed and every component completed, the opposite of
        // InstallTask.complete.
        filepackage.installed = true;
        filepackage.deprecated = false;
        for (FileComponent filecomponent : (ArrayList<FileComponent>) filepackage.getComponents())
        {
            filecomponent.cancelled = false;
            filecomponent.completed = true;
            filecomponent.failed = false;
        }

        listener.onFinished(request, arraylist);
    }

    /** Bytes unpacked from the downloaded archives (its unpacking's progress): counted on the worker handler. */
    @Override
    public final void onBytesUnpacked(long count)
    {
        workerHandler.post(new ProgressRunnable(this, count, 1));
    }

    public final void reportProgress()
    {
        // Download and unpacking each count for up to 50, truncated to an int. Example: 100 of 200
        // bytes downloaded gives 25, and 400 of 400 unpacked gives 50, so 75 is reported. If
        // either total is 0, 0 is reported.
        ProgressTracker progresstracker = progress;
        int i;
        // download and unpacking each account for half of the progress
        if (progresstracker.totalBytes == 0L || progresstracker.totalSize == 0L)
        {
            i = 0;
        } else
        {
            float f = progresstracker.processedBytes * 50F / progresstracker.totalBytes;
            i = (int)(progresstracker.processedSize * 50F / progresstracker.totalSize + f);
        }
        InstallRequest installrequest = request;
        int j = installrequest.clientId;
        FilePackage filepackage = installrequest.pkg;
        for (ComponentConfig componentconfig : (Iterable<ComponentConfig>) listeners.value)
        {
            if (componentconfig.isComponentEnabled(j))
            {
                Integer integer = j;
                Integer integer1 = i;
                componentconfig.updatesFlag.invoke2(integer, filepackage, integer1);
            }
        }
    }

    public final boolean reportLowSpace(long l, long l1, FileComponent filecomponent)
    {
        // A free-space reading of 0 or less never counts as low, so the check passes. Example: 50
        // free against 80 needed calls handleError with LowSpaceException and returns true.
        if (l > 0L && l < l1)
        {
            handleError(new LowSpaceException(l), filecomponent);
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public final void run()
    {
        // Iterates a copy of the pending components, one per distinct url.
        Collection collection = progress.pendingFiles.values();
        ArrayList arraylist = new ArrayList(collection);
        failed = false;
        if (!arraylist.isEmpty())
        {
            // Downloads only start here and finish asynchronously, so the loop breaks only on
            // failures raised synchronously, such as low space.
            for (FileComponent filecomponent : (ArrayList<FileComponent>) arraylist)
            {
                downloadFile(filecomponent, false);
                if (failed)
                {
                    break;
                }
            }
        } else
        {
            // A package with no pending urls finishes at once without any download.
            notifyAllFinished();
        }
    }

    @Override
    public final SyncRequest getRequest()
    {
        return request;
    }
}
