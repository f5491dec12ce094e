package coroutines;

/**
 * Identifies an element of a CoroutineContext.
 */
public interface Key {
}
