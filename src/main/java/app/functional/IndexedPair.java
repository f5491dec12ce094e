/*
 * Pair of two anchors plus an int that applyConstraints passes to connect as the margin.
 */
package app.functional;

import app.dispatch2.AbstractViewHandler;
import app.layout.Anchor;

public final class IndexedPair extends AbstractViewHandler {
    public final int index;

    public IndexedPair(Anchor left, Anchor right, int number) {
        super(left, right);
        this.index = number;
    }
}
