package app.push;

import app.launch.ResultCallback;

import jobs.JobRunner;

/**
 * A callback whose kind says what it reports to. Kind 0 is one task's report to the JobRunner
 * that started it (target).
 */
public final class TaggedCallback implements ResultCallback {
    public final int kind;
    public final Object target;

    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(boolean success) {
        ((JobRunner) this.target).onTaskFinished(success);
    }
}
