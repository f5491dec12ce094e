/*
 * Empty base type for keys that identify context elements.
 */
package coroutines;

public abstract class AbstractKey implements Key {
}
