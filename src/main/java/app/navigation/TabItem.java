package app.navigation;

/**
 * One tab of the services bar as TabFactory builds it: its position, two display flags, a title, the
 * two values that it carries over from the tab that it is made from (first, second), and whether the
 * search tab shows the search icon.
 */
public final class TabItem {
    public final int position;
    /** False only for the first tab (position 0). */
    public final boolean shown;
    /** True for positions 1, 3 and 7. */
    public final boolean accent;
    public final String title;
    public final Object first;
    public final Object second;
    public final boolean useSearchIcon;

    public TabItem(int position, boolean shown, boolean accent, String title, Object first, Object second, boolean useSearchIcon) {
        this.position = position;
        this.shown = shown;
        this.accent = accent;
        this.title = title;
        this.first = first;
        this.second = second;
        this.useSearchIcon = useSearchIcon;
    }
}
