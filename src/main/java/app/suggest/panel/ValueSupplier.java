/*
 * Supplies one of two presenter values on demand, chosen by kind: 0 gives the presenter's
 * lifecycle owner, and any other kind gives a string array read fresh from the view's resources.
 */
package app.suggest.panel;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier<T> implements Function0<T> {
    public final int kind;
    public final SuggestPanelPresenter owner;

    public ValueSupplier(SuggestPanelPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        switch (kind) {
            case 0:
                return (T) this.owner.lifecycleOwner;
            default:
                return (T) this.owner.view.getResources().getStringArray(2130903040);
        }
    }
}
