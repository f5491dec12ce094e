package app.api;

/**
 * One call to a bound Play services interface (PlatformShim's app-set id request): target is the
 * connected client, result the task source that the answer completes.
 */
public interface RemoteInvocation {
    void accept(Object target, Object result);
}
