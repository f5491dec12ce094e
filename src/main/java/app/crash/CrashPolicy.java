package app.crash;

/**
 * A rule under which CrashHandler ends the process quietly instead of passing the error on: kind 0
 * for the platform's bad-notification error, any other kind for a dead system server seen by the
 * pulse library.
 */
public final class CrashPolicy {
    public final int kind;

    public CrashPolicy(int kind) {
        this.kind = kind;
    }
}
