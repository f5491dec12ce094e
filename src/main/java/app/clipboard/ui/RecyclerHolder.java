package app.clipboard.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.media.dispatch.TaskRunnable;

/**
 * Keeps a RecyclerView together with a TaskRunnable listener and has no behaviour of its own.
 */
public final class RecyclerHolder implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final RecyclerView recyclerView;
    public final TaskRunnable listener;

    public RecyclerHolder(RecyclerView recyclerView, TaskRunnable taskRunnable) {
        this.recyclerView = recyclerView;
        this.listener = taskRunnable;
    }

    /** The item animator calls this once its animations finish: the scroll task runs again. */
    @Override
    public void onAnimationsFinished() {
        recyclerView.post(listener);
    }
}
