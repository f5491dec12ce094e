package app.widget;

/**
 * A list screen's module: holds the list's scroll state (ClickDispatcher kind 20 reads it on a "back to top"
 * click).
 */
public final class ListHolder {
    public final ListState listState;

    public ListHolder() {
        this(new ListState());
    }

    public ListHolder(ListState listState) {
        this.listState = listState;
    }
}
