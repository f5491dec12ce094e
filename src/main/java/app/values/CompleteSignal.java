/*
 * Queued marker that makes drain call propagateComplete, completing the children.
 */
package app.values;

public final class CompleteSignal implements Wrapped {
}
