/*
 * A context entry that reports the key it is stored under.
 */
package coroutines;

public interface Element extends CoroutineContext {
    Key getKey();
}
