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
}
