package app.filesync;

import core.Lifecycle;

/**
 * One queued sync step: run() starts it and dispose() cancels it.
 */
public interface SyncTask
    extends Lifecycle
{

    public abstract SyncRequest getRequest();

    public abstract void run();

    /** The request the task works on, under the name DictionaryUpdater reads it by. */
    default SyncRequest getComponents() {
        return getRequest();
    }

    /** Cancels the task (dispose), as DictionaryUpdater stops a running one. */
    default void stop() {
        dispose();
    }
}
