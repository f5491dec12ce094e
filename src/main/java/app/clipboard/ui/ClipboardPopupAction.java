/*
 * Callback that opens the item viewer on a table view for one text and anchor. The owner's type
 * follows kind: 0 expects a ClipboardViewRef and passes true as the fifth argument. Any other kind
 * expects a ClipboardPopup and passes false. A mismatched owner makes the cast throw.
 */
package app.clipboard.ui;

import android.view.View;
import android.widget.TextView;

import app.function.Callback;
import kotlin.Unit;
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

public final class ClipboardPopupAction implements Callback {
    public final int kind;
    /**
     * Typed as Object because it holds one of two classes, chosen by kind.
     */
    public final Object owner;
    public final View anchor;
    public final TextView textView;
    public final String text;

    public ClipboardPopupAction(Object owner, View anchor, TextView textView, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.anchor = anchor;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ClipboardTableView view = ((ClipboardViewRef) this.owner).view;
                ClipboardTableView.openViewer(view, this.anchor, this.textView, this.text, true, false);
                return Unit.INSTANCE;
            }
            default: {
                ClipboardTableView view = ((ClipboardPopup) this.owner).view;
                ClipboardTableView.openViewer(view, this.anchor, this.textView, this.text, false, false);
                return Unit.INSTANCE;
            }
        }
    }
}
