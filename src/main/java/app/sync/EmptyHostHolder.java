/*
 * Shared EmptyHostView that LazyHostView uses as its delegate at first.
 */
package app.sync;

public final class EmptyHostHolder {
    public static final EmptyHostView emptyHost = new EmptyHostView();
}
