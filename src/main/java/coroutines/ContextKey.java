/*
 * Stateless singleton key; one shared instance serves every lookup that uses it.
 */
package coroutines;

public final class ContextKey implements Key {
    public static final ContextKey instance = new ContextKey();
}
