package app.threadlocal;

/**
 * An object that holds a thread-local value for the coroutines that run with it; its description
 * names it by its class (DispatchingPropertyReference kind 10 reads that name).
 */
public class ThreadLocalHolder {
}
