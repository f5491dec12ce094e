/*
 * Wraps one SearchPresenter reference, fixed at construction.
 */
package app.navigation.state;

public final class StateHolder {
    public final SearchPresenter state;

    public StateHolder(SearchPresenter searchPresenter) {
        this.state = searchPresenter;
    }
}
