package scheduling;

import java.util.concurrent.Callable;

import async.AsyncTask2;

/**
 * Makes the background tasks of a file sync task (downloads, unpacking, removal): each Callable
 * becomes an AsyncTask2 that the caller gives its callbacks and starts. owner is the repository
 * whose queue the sync task runs in.
 */
public final class TaskQueue {
    public final Object owner;

    public TaskQueue(Object owner) {
        this.owner = owner;
    }

    public AsyncTask2 enqueue(Callable task) {
        return AsyncTask2.create(task);
    }
}
