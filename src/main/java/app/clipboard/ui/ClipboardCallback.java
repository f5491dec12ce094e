/*
 * Callback bound to one text through a ClipboardPopup's table view: kind 0 selects it as saved
 * text, kind 1 pastes it, and any other kind copies it.
 */
package app.clipboard.ui;

import app.function.Callback;
import clipboard.ClipboardPresenter;
import clipboard.ClipboardPresenter2;
import kotlin.Unit;
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

public final class ClipboardCallback implements Callback {
    public final int kind;
    public final ClipboardPopup popup;
    public final String text;

    public ClipboardCallback(ClipboardPopup popup, String text, int kind) {
        this.kind = kind;
        this.popup = popup;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Unlike the other branches this needs no presenter, and it passes true where
                // ClipboardCopyAction passes false.
                ClipboardTableView.selectSavedText(this.popup.view, this.text, true);
                return Unit.INSTANCE;
            case 1: {
                ClipboardEvents clipboardEvents = this.popup.view.presenter;
                // Paste and copy both use source 6. With no presenter the call is skipped and Unit
                // is still returned.
                if (clipboardEvents != null) {
                    ((ClipboardPresenter2) clipboardEvents).paste(6, this.text);
                }
                return Unit.INSTANCE;
            }
            default: {
                ClipboardEvents clipboardEvents = this.popup.view.presenter;
                if (clipboardEvents != null) {
                    ((ClipboardPresenter2) clipboardEvents).copy(6, this.text, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
