/*
 * Holds a table view, so callbacks can reach whatever presenter it has when they run.
 */
package app.clipboard.ui;

import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

public final class ClipboardViewRef {
    public final ClipboardTableView view;

    public ClipboardViewRef(ClipboardTableView view) {
        this.view = view;
    }
}
