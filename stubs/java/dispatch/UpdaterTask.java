// Stand-in: the self-updater library's task, not in the tree; kind 4 is its work after the app has been replaced.
package dispatch;

import updater.Updater;

public final class UpdaterTask implements Runnable {
    public final Updater updater;
    public final int kind;

    public UpdaterTask(Updater updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            updater.onAppUpdated();
        }
    }
}
