package app.widget;

import android.widget.ListView;

/**
 * The scroll state of a list screen: the list view it shows (null until attached) and the position the user
 * last scrolled it to (the list's scroll listener keeps these two). ClickDispatcher kind 20 (the "back to top" click) scrolls the list to its first row and
 * resets the remembered position, so the list opens at the top again.
 */
public final class ListState {
    public ListView listView;
    public int firstVisiblePosition;
    public int firstVisibleOffset;

    /** Forgets the remembered position: the list starts at its top. */
    public void reset() {
        firstVisiblePosition = 0;
        firstVisibleOffset = 0;
    }
}
