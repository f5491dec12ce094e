/*
 * Runnable whose kind picks an action on a SyncService. Kind 0 walks the registered callbacks,
 * kind 1 reports the static lastError, and any other kind tells the service it has finished.
 */
package app.speech;

import java.util.ArrayList;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final SyncService target;

    public RunnableTask(SyncService syncService, int i9) {
        this.kind = i9;
        this.target = syncService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Walks the registered callbacks without notifying them of anything.
                for (RecognitionCallback recognitionCallback : (ArrayList<RecognitionCallback>) this.target.getCallbacks()) {
                }
                return;
            case 1:
                this.target.reportError(SyncService.lastError);
                return;
            default:
                this.target.notifyFinished();
                return;
        }
    }
}
