/*
 * Deferred callback that passes its stored list to the presenter's clipboardContext.deleteItems,
 * using category 1 when variant is 0 and category 2 for every other variant, then returns Unit.
 */
package clipboard;

import kotlin.Unit;

import app.function.Callback;

import java.util.ArrayList;

public final class DeleteListAction implements Callback {
    // Selects which category is passed to the presenter.
    public final int variant;
    public final ClipboardPresenter2 presenter;
    public final ArrayList items;

    public DeleteListAction(final ClipboardPresenter2 presenter, final ArrayList items, final int variant) {
        this.variant = variant;
        this.presenter = presenter;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.presenter.clipboardContext.deleteItems(items, 1);
                return Unit.INSTANCE;
            // Any non-zero variant, including negatives, selects category 2.
            default:
                this.presenter.clipboardContext.deleteItems(items, 2);
                return Unit.INSTANCE;
        }
    }
}
