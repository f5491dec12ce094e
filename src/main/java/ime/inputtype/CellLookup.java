package ime.inputtype;

/**
 * Maps a point to the index of the cell that contains it.
 */
public interface CellLookup {
    /**
     * Returns the index of the cell containing the point, or -1.
     */
    int indexAt(int x, int y);

    long getItemId();

    /** The suggestion task's name for getItemId (the native proximity handle it sends with a request). */
    default long getTouchInterval() {
        return getItemId();
    }
}
