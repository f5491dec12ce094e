/*
 * Deferred delete callback that, when invoked, hands its stored item to the presenter's
 * clipboardContext.deleteItem with category 1 for variant 0 and category 2 for any other variant,
 * passing position as the third argument, then returns Unit.
 */
package clipboard;

import kotlin.Unit;

import app.function.Callback;

import app.listener.ClipboardItem;

public final class DeleteItemAction implements Callback {
    // Selects which category is passed to the presenter.
    public final int variant;
    public final ClipboardPresenter2 presenter;
    public final ClipboardItem item;
    public final int position;

    public DeleteItemAction(final ClipboardPresenter2 presenter, final ClipboardItem item, final int position, final int variant) {
        this.variant = variant;
        this.presenter = presenter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.presenter.clipboardContext.deleteItem(item, 1, position);
                return Unit.INSTANCE;
            // Every variant other than 0, not only 1, ends here.
            default:
                this.presenter.clipboardContext.deleteItem(item, 2, position);
                return Unit.INSTANCE;
        }
    }
}
