/*
 * Pairs a SearchPresenter with an int index, both fixed at construction.
 */
package app.navigation.state;

public final class IndexedState {
    public final int index;
    public final SearchPresenter state;

    public IndexedState(SearchPresenter searchPresenter, int index) {
        this.index = index;
        this.state = searchPresenter;
    }
}
