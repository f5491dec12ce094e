package coroutines2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * A completable job that is a child of the given parent job (none for a root job): cancelling the
 * parent cancels it. The sign-in web session (SlothCoroutineScope) runs its coroutines in one.
 */
public class ChildJob extends JobImpl {
    public ChildJob(Job parent) {
        super(parent);
    }
}
