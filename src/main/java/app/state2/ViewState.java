package app.state2;

/**
 * A saved state of a scrolling view, kept in a store under the view's key and given back when the
 * view comes again: GalleryState (first visible item and its offset) and PagerState (current page).
 */
public interface ViewState {
}
