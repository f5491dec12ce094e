package app.push;

import app.launch.ResultCallback;

/**
 * Kind 0: the route launcher's request callback. When the account request that the launcher waited
 * for ends, successful or not, the launcher forgets it and routes.
 */
public final class RouteLauncherCallback implements ResultCallback {
    public final int kind;
    public final RouteLauncher launcher;

    public RouteLauncherCallback(int kind, RouteLauncher launcher) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public void onResult(boolean success) {
        launcher.pendingJob = null;
        launcher.route();
    }
}
