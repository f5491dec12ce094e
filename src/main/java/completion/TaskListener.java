package completion;

import java.util.List;

import app.filesync.SyncRequest;
import core.ProgressCallback;

/**
 * Hears how a file sync task ends and passes it to its owner: FileRepository for the tasks of its
 * install and update queues (the owner clears the finished task, tells the components and starts
 * the queue's next task), PackageDownloader for its unpacking (the unpacked bytes count towards its
 * progress).
 */
public final class TaskListener implements ProgressCallback {

    /** What the owner does when one of its tasks ends. */
    public interface Owner {
        void onTaskFinished(SyncRequest request, List components);

        void onTaskError(SyncRequest request, Throwable error);
    }

    public final Object owner;

    public TaskListener(Object owner) {
        this.owner = owner;
    }

    public void onFinished(SyncRequest request, List components) {
        ((Owner) owner).onTaskFinished(request, components);
    }

    public void onError(SyncRequest request, Throwable error) {
        ((Owner) owner).onTaskError(request, error);
    }

    @Override
    public void onBytesUnpacked(long count) {
        ((ProgressCallback) owner).onBytesUnpacked(count);
    }
}
