/*
 * Callback whose kind picks what it does when invoked. Kinds 0 and 1 act on a clipboard text
 * through the presenter of the controller's table view, reading the overlay's isSaved at invoke
 * time rather than at construction. Any other kind runs a function on its argument and then a
 * follow-up callback.
 */
package app.clipboard.ui;

import app.function.Callback;
import app.function.Function1;
import clipboard.ClipboardPresenter;
import clipboard.ClipboardPresenter2;
import kotlin.Unit;
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

/**
 * Field types depend on kind. Kinds 0 and 1 take a ClipboardTableController, String text and
 * ClipboardOverlayView, and other kinds a Function1, its argument and a Callback.
 */
public final class DeferredAction implements Callback {
    public final int kind;
    public final Object owner;
    public final Object param;
    public final Object token;

    public DeferredAction(Object owner, Object param, Object token, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.param = param;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 copies with source 4 and forwards isSaved as the flag.
                boolean isSaved = ((ClipboardOverlayView) this.token).isSaved;
                ClipboardEvents clipboardEvents = ((ClipboardTableController) this.owner).tableView.presenter;
                // The presenter is cast to ClipboardPresenter2, and the call is skipped when it is
                // null.
                if (clipboardEvents != null) {
                    ((ClipboardPresenter2) clipboardEvents).copy(4, (String) this.param, isSaved);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean isSaved = ((ClipboardOverlayView) this.token).isSaved;
                ClipboardTableView clipboardTableView = ((ClipboardTableController) this.owner).tableView;
                String text = (String) this.param;
                // Saved text is removed and unsaved text is pasted, both with source 4; with no
                // presenter neither happens.
                if (isSaved) {
                    ClipboardEvents clipboardEvents = clipboardTableView.presenter;
                    if (clipboardEvents != null) {
                        ((ClipboardPresenter2) clipboardEvents).remove(4, text);
                    }
                } else {
                    ClipboardEvents clipboardEvents = clipboardTableView.presenter;
                    if (clipboardEvents != null) {
                        ((ClipboardPresenter2) clipboardEvents).paste(4, text);
                    }
                }
                return Unit.INSTANCE;
            }
            // The function runs first; if it throws, the callback in token never runs.
            default: {
                ((Function1) this.owner).invoke(this.param);
                ((Callback) this.token).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
