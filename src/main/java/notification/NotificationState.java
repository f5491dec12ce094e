/*
 * Shares the dependencies and a one-shot flag that makes the next onStop skip its reminder and
 * clear itself.
 */
package notification;

public final class NotificationState {
    public final NotificationDependencies deps;
    public boolean skipNext;

    public NotificationState(NotificationDependencies deps) {
        this.deps = deps;
    }
}
