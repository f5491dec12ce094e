/*
 * Runnable whose run does nothing in either mode, so posting it only queues an empty task.
 */
package story;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class StoryTask implements Runnable {

    public final int mode;

    public StoryTask(int mode) {
        this.mode = mode;
    }

    /**
     * Empty and private, with no effect on the task.
     */
    private final void reset() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 and every other mode both fall through to an empty branch.
        switch (this.mode) {
            case 0:
                break;
            default: {
                // The receiver's own no-op lambda (lambda$onReceive$0): nothing to do.
                break;
            }
        }
    }
}
