package app.dispatch2;

/**
 * The out-of-range action of an element-at lookup over a collection (kind 1): invoked with the
 * index that the collection does not hold, it throws IndexOutOfBoundsException.
 */
public final class IndexedAction {
    public final int index;
    public final int kind;

    public IndexedAction(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    public final Object invoke(int index) {
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
    }
}
