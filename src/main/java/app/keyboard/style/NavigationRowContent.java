package app.keyboard.style;

/**
 * Where the style editor's list was scrolled (StyleViewModel.navigationContent): the first visible item's index and
 * its scroll offset, stored when the editor's list leaves the screen (EffectDisposer kind 6 reads them from the
 * list's LazyListState) so that it comes back there. The editor opens, and comes back after a reset, at the top
 * ({@link #DEFAULT}).
 */
public final class NavigationRowContent {
    /** The top of the list. */
    public static final NavigationRowContent DEFAULT = new NavigationRowContent(0, 0);

    public final int index;
    public final int offset;

    public NavigationRowContent(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }
}
