/*
 * Runs file-package sync work as two separate serial queues: one for updates, one for installs or
 * removals. Each queue has at most one running SyncTask. Requests are queued under lock.
 * startUpdate and startInstall take the head only while their slot is empty, build the task
 * through the FormSession factory and run it. onTaskFinished and onTaskError clear the slot,
 * notify the ComponentConfig entries enabled for the request's client, and start the next request
 * of the same queue. Separately, callbacks holds one AsyncTask2 per client id, which
 * SyncErrorCallback removes on a result and cancelClient or dispose cancel.
 */
package app.filesync;

import app.dictionary2.ComponentConfig;
import app.dictionary2.DictionaryFiles;
import app.dictionary2.DictionaryRefresh;
import app.dictionary2.FileComponent;
import app.feedback.FormSession;
import app.suggest.TypefaceCreator;
import scheduling.TaskQueue;
import async.AsyncTask2;
import completion.TaskListener;
import core.Lifecycle;
import app.version2.Holder;
import androidx.collection.SparseArrayCompat;
import app.runtime.RuntimeComponents;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class FileRepository extends TypefaceCreator
    implements Lifecycle, TaskListener.Owner
{

    /**
     * Maps a client id to its pending AsyncTask2; a client has at most one entry, since the sparse
     * array keeps one value per key.
     */
    public final SparseArrayCompat callbacks = new SparseArrayCompat();
    public DictionaryRefresh analytics;
    /**
     * The running install or removal task, or null; read and written only while holding lock.
     */
    public SyncTask currentInstall;
    /**
     * The running update task, or null; onTaskFinished and onTaskError compare its request by
     * identity to tell which queue a result belongs to.
     */
    public SyncTask currentUpdate;
    public final DictionaryFiles fileListener;
    public final TaskListener listener;
    public final LinkedList<SyncRequest> installQueue = new LinkedList();
    /**
     * Guards both queues and both slots; synchronized is reentrant, so a task that reports its
     * result on the same thread inside run does not deadlock.
     */
    public final Object lock = new Object();
    public final FormSession taskFactory;
    public final LinkedList<SyncRequest> updateQueue = new LinkedList();

    public FileRepository(String s, DictionaryFiles dictionaryfiles, Holder holder, DictionaryFiles dictionaryfiles1)
    {
        super(4);
        listener = new TaskListener(this);
        taskFactory = new FormSession(s, dictionaryfiles, holder, dictionaryfiles1);
        fileListener = dictionaryfiles1;
    }

    /**
     * Called with lock held. Clearing currentUpdate first is what lets startUpdate begin the next
     * queued update. Listeners are notified while the lock is still held.
     */
    public static void finishTask(FileRepository filerepository, SyncRequest syncrequest, ArrayList arraylist)
    {
        filerepository.currentUpdate = null;
        markComponents(filerepository.updateQueue, arraylist, true);
        int i = syncrequest.getClientId();
        FilePackage filepackage1 = syncrequest.getPackage();
        for (ComponentConfig componentconfig : (ArrayList<ComponentConfig>) filerepository.copyList())
        {
            if (componentconfig.isComponentEnabled(i))
            {
                Integer integer = i;
                componentconfig.updatesFlow.invoke(integer, filepackage1);
            }
        }
        filerepository.startUpdate();
    }

    // resets the state of the queued packages' components that appear in the given list
    public static void markComponents(LinkedList linkedlist, ArrayList arraylist, boolean completed)
    {
        ArrayList arraylist1 = new ArrayList();
        for (Iterator iterator = linkedlist.iterator(); iterator.hasNext(); )
        {
            arraylist1.addAll(((SyncRequest)iterator.next()).getPackage().getComponents());
        }

        for (FileComponent filecomponent : (ArrayList<FileComponent>) arraylist1)
        {
            if (arraylist.contains(filecomponent))
            {
                filecomponent.cancelled = false;
                filecomponent.completed = completed;
                filecomponent.failed = false;
            }
        }
    }

    @Override
    public final void dispose()
    {
        // Client callbacks are disposed outside the lock; only the queue state is cleared under
        // it.
        for (int i = 0; i < callbacks.size(); i++)
        {
            ((AsyncTask2)callbacks.valueAt(i)).dispose();
        }

        callbacks.clear();
        synchronized (lock)
        {
            if (currentInstall != null)
            {
                currentInstall.dispose();
                currentInstall = null;
            }
            installQueue.clear();
            if (currentUpdate != null)
            {
                currentUpdate.dispose();
                currentUpdate = null;
            }
            updateQueue.clear();
        }
    }

    /**
     * Always queues an InstallRequest; it starts at once only if no update is running.
     */
    public final void enqueueUpdate(int i, FilePackage filepackage, RetryPolicy retrypolicy, RuntimeComponents runtimecomponents)
    {
        synchronized (lock)
        {
            updateQueue.add(new InstallRequest(i, filepackage, retrypolicy, runtimecomponents));
            startUpdate();
        }
    }

    public final void startUpdate()
    {
        LinkedList linkedlist = updateQueue;
        // Callers hold lock. An empty queue or a busy slot makes this a no-op, and the slot's
        // finish or error handler calls it again later.
        if (!linkedlist.isEmpty() && currentUpdate == null)
        {
            SyncRequest syncrequest = (SyncRequest)linkedlist.remove();
            TaskQueue taskqueue = new TaskQueue(this);
            UpdateIterable updateiterable = new UpdateIterable(this);
            (currentUpdate = taskFactory.createTask(syncrequest, taskqueue, listener, updateiterable)).run();
        }
    }

    public final void startInstall()
    {
        LinkedList linkedlist = installQueue;
        // Same rules as startUpdate, but for the install queue and currentInstall.
        if (!linkedlist.isEmpty() && currentInstall == null)
        {
            SyncRequest syncrequest = (SyncRequest)linkedlist.remove();
            TaskQueue taskqueue = new TaskQueue(this);
            InstallIterable installiterable = new InstallIterable(this);
            (currentInstall = taskFactory.createTask(syncrequest, taskqueue, listener, installiterable)).run();
        }
    }

    /**
     * A task of the queues finished (its listener's onFinished): an update ends through finishTask;
     * an install or removal is cleared, the enabled components are told (removal: handleRemoveResult,
     * install: handleInstallResult) and the next install starts.
     */
    @Override
    public final void onTaskFinished(SyncRequest request, java.util.List components)
    {
        synchronized (lock)
        {
            // An update ends entirely inside finishTask, which notifies and starts the next
            // update, so the install path below is skipped.
            if (currentUpdate != null && currentUpdate.getRequest() == request)
            {
                finishTask(this, request, new ArrayList(components));
                return;
            }
            // Any request that is not the current update is treated as the install slot's task.
            currentInstall = null;
            markComponents(installQueue, new ArrayList(components), true);
        }
        // Listeners run outside the lock, so their code cannot block queue changes from other
        // threads.
        int clientId = request.getClientId();
        FilePackage filePackage = request.getPackage();
        for (ComponentConfig config : (ArrayList<ComponentConfig>) copyList())
        {
            if (config.isComponentEnabled(clientId))
            {
                if (request instanceof RemoveRequest)
                {
                    config.fallbackProvider.invoke(filePackage);
                } else
                {
                    config.updatesFlow.invoke(clientId, filePackage);
                }
            }
        }
        synchronized (lock)
        {
            // The lock is taken again because it was released for the notifications.
            startInstall();
        }
    }

    /**
     * A task of the queues failed: it is cleared, the enabled components are told (removal:
     * handleRemoveError, install or update: handleInstallError) and the queue's next task starts.
     */
    @Override
    public final void onTaskError(SyncRequest request, Throwable error)
    {
        boolean update;
        synchronized (lock)
        {
            // The update-or-install decision is made once under the lock and reused after the
            // notifications, when currentUpdate is already null.
            update = currentUpdate != null && currentUpdate.getRequest() == request;
            if (update)
            {
                currentUpdate = null;
            } else
            {
                currentInstall = null;
            }
        }
        int clientId = request.getClientId();
        FilePackage filePackage = request.getPackage();
        for (ComponentConfig config : (ArrayList<ComponentConfig>) copyList())
        {
            if (config.isComponentEnabled(clientId))
            {
                if (request instanceof RemoveRequest)
                {
                    config.fallbackFlow.invoke(filePackage, error);
                } else
                {
                    config.enabledFlag.invoke2(clientId, filePackage, error);
                }
            }
        }
        synchronized (lock)
        {
            // A failure restarts only the queue it came from, so an update error never starts an
            // install.
            if (update)
            {
                startUpdate();
            } else
            {
                startInstall();
            }
        }
    }

    public final void cancelClient(int i)
    {
        SparseArrayCompat categoryranges = callbacks;
        // A client with no pending task is ignored.
        AsyncTask2 asynctask = (AsyncTask2)categoryranges.get(i);
        if (asynctask != null)
        {
            asynctask.dispose();
            categoryranges.remove(i);
        }
    }
}
