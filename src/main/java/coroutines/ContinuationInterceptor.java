/*
 * Marker type for context elements that intercept continuations; it adds no members.
 */
package coroutines;

public interface ContinuationInterceptor extends Element {
}
