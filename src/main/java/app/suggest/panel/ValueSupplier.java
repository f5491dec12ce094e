package app.suggest.panel;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 returns the owner's lifecycleOwner. Any other kind returns a string array resource read
 * through the owner's view.
 */
public final class ValueSupplier implements Function0<Object> {
    public final int kind;
    public final SuggestPanelPresenter owner;

    public ValueSupplier(SuggestPanelPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.owner.lifecycleOwner;
            default:
                return this.owner.view.getResources().getStringArray(2130903040);
        }
    }
}
