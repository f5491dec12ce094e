/*
 * Click listener on the table view: kind 0 enables the presenter's settings, and any other kind
 * asks the presenter to open text without giving one. Both kinds do nothing when the view has no
 * presenter.
 */
package app.clipboard.ui;

import android.view.View;

import clipboard.ClipboardPresenter;
import clipboard.ClipboardPresenter2;
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

public final class ClipboardClickHandler implements View.OnClickListener {
    public final int kind;
    public final ClipboardTableView view;

    public ClipboardClickHandler(ClipboardTableView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ClipboardEvents clipboardEvents = this.view.presenter;
                if (clipboardEvents != null) {
                    ClipboardPresenter2 clipboardPresenter = (ClipboardPresenter2) clipboardEvents;
                    // The click is logged before the setting changes, so the log entry is written
                    // even if setEnabled fails.
                    clipboardPresenter.clipboardContext.analytics.logClipboard("enable_clicked");
                    clipboardPresenter.settings.setEnabled(true);
                }
                return;
            }
            default: {
                ClipboardEvents clipboardEvents = this.view.presenter;
                // The argument is null here, unlike the text that ClipboardCopyAction passes, so
                // onOpenText gets no item to open.
                if (clipboardEvents != null) {
                    ((ClipboardPresenter2) clipboardEvents).onOpenText.invoke(null);
                }
                return;
            }
        }
    }
}
