/*
 * SyncTask that carries out a RemoveRequest. If the package is marked installed, it queues a
 * SearchTask job with the package and loader on the TaskQueue and finishes through
 * InstallCallback; otherwise it finishes at once. Finishing clears the package's three flags and
 * every component's flags, then reports the request and its components to the TaskListener.
 */
package app.filesync;

import app.dictionary2.DictionaryFiles;
import app.dictionary2.FileComponent;
import scheduling.TaskQueue;
import async.AsyncTask2;
import completion.TaskListener;
import accessibility.callbacks.SearchTask;

import java.util.ArrayList;

public final class InstallTask
    implements SyncTask
{

    public final DictionaryFiles loader;
    public final TaskListener listener;
    public final TaskQueue taskFactory;
    public final RemoveRequest request;
    public AsyncTask2 task;

    public InstallTask(RemoveRequest removerequest, DictionaryFiles dictionaryfiles, TaskQueue taskqueue, TaskListener tasklistener)
    {
        request = removerequest;
        loader = dictionaryfiles;
        taskFactory = taskqueue;
        listener = tasklistener;
    }

    /**
     * Shared by the synchronous path in run and the success callback; task is cleared first so a
     * later dispose has nothing to cancel.
     */
    public final void complete()
    {
        task = null;
        FilePackage filepackage = request.pkg;
        filepackage.outdated = false;
        filepackage.installed = false;
        filepackage.deprecated = false;
        for (FileComponent filecomponent : (ArrayList<FileComponent>) filepackage.getComponents())
        {
            filecomponent.cancelled = false;
            // Unlike PackageDownloader.notifyAllFinished, completed is set false here, since the
            // components are no longer present.
            filecomponent.completed = false;
            filecomponent.failed = false;
        }

        // A fresh component list is passed, so the listener cannot change the package's own list.
        listener.onFinished(request, request.pkg.getComponents());
    }

    @Override
    public final void dispose()
    {
        AsyncTask2 asynctask = task;
        if (asynctask != null)
        {
            asynctask.dispose();
            task = null;
        }
    }

    @Override
    public final SyncRequest getRequest()
    {
        return request;
    }

    @Override
    public final void run()
    {
        // A package not marked installed needs no work, so complete runs inside run() itself;
        // FileRepository.startInstall still holds its lock at that point.
        if (request.pkg.installed)
        {
            AsyncTask2 asynctask = taskFactory.enqueue(new SearchTask(3, request.pkg, loader));
            asynctask.onSuccess(new InstallCallback(this, 0));
            asynctask.onError(new InstallCallback(this, 1));
            // Stored before start so dispose can cancel it even if it is still queued.
            task = asynctask;
            asynctask.start();
        } else
        {
            complete();
        }
    }
}
