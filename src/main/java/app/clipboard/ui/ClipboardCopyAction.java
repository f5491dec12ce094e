/*
 * Callback holding a controller and a text. Kind 0 selects the text as saved text in the
 * controller's table view, and any other kind passes it to the presenter's onOpenText.
 */
package app.clipboard.ui;

import app.function.Callback;
import clipboard.ClipboardPresenter;
import clipboard.ClipboardPresenter2;
import kotlin.Unit;
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

public final class ClipboardCopyAction implements Callback {
    public final int kind;
    public final ClipboardTableController owner;
    public final String text;

    public ClipboardCopyAction(ClipboardTableController clipboardTableController, String str, int i) {
        this.kind = i;
        this.owner = clipboardTableController;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Passes false, where ClipboardCallback passes true for the same call.
                ClipboardTableView.selectSavedText(this.owner.tableView, this.text, false);
                return Unit.INSTANCE;
            default: {
                // The presenter is read at call time; with no presenter nothing happens.
                ClipboardEvents clipboardEvents = this.owner.tableView.presenter;
                if (clipboardEvents != null) {
                    ((ClipboardPresenter2) clipboardEvents).onOpenText.invoke(this.text);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
