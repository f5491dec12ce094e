package jobs;

import app.launch.Launchable;
import app.launch.ResultCallback;
import app.push.TaggedCallback;

import java.util.ArrayList;

/**
 * Runs a batch of tasks side by side. Each task reports once through its own callback; when the
 * last one has reported, the batch callback learns whether all of them succeeded.
 */
public final class JobRunner {
    public final ArrayList<Launchable> tasks;
    public ResultCallback callback;
    public int remaining;
    public boolean allSucceeded;

    public JobRunner(ArrayList<Launchable> tasks) {
        this.tasks = tasks;
    }

    public final void start(ResultCallback resultCallback) {
        synchronized (this) {
            this.callback = resultCallback;
            this.remaining = this.tasks.size();
            this.allSucceeded = true;
        }
        if (this.tasks.isEmpty()) {
            resultCallback.onResult(true);
            return;
        }
        for (Launchable task : this.tasks) {
            task.start(new TaggedCallback(0, this));
        }
    }

    /** Cancels every task; reports that arrive afterwards are dropped. */
    public final void cancel() {
        synchronized (this) {
            this.callback = null;
        }
        for (Launchable task : this.tasks) {
            task.cancel();
        }
    }

    public final void onTaskFinished(boolean success) {
        ResultCallback done;
        boolean result;
        synchronized (this) {
            if (this.callback == null || this.remaining == 0) {
                return;
            }
            this.allSucceeded &= success;
            this.remaining--;
            if (this.remaining > 0) {
                return;
            }
            done = this.callback;
            result = this.allSucceeded;
            this.callback = null;
        }
        done.onResult(result);
    }
}
