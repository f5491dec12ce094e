/*
 * Callback that returns one value of a table view, chosen by kind. It returns the theme config for
 * 0, the pending theme config for 1, the boxed singleColumn flag for 2, a new item decoration for
 * 3, and the items start for any other kind.
 */
package app.clipboard.ui;

import app.function.Callback;
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

public final class ClipboardItemsProvider implements Callback {
    public final int kind;
    public final ClipboardTableView view;

    public ClipboardItemsProvider(ClipboardTableView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        ClipboardTableView clipboardTableView = this.view;
        switch (this.kind) {
            case 0:
                return clipboardTableView.themeConfig;
            case 1:
                return clipboardTableView.pendingThemeConfig;
            case 2:
                return Boolean.valueOf(clipboardTableView.singleColumn);
            case 3: {
                // Spacings are given in dp and converted to pixels once, here, when the decoration
                // is built.
                int firstTop = clipboardTableView.dpToPx(4);
                int bottom = clipboardTableView.dpToPx(54);
                int side = clipboardTableView.dpToPx(4);
                int top = clipboardTableView.dpToPx(8);
                int lastTop = clipboardTableView.dpToPx(12);
                // The decoration gets a kind-4 provider on the same view, so it reads the items
                // start afresh on each call.
                return new ClipboardItemDecoration(firstTop, bottom, side, top, lastTop, new ClipboardItemsProvider(clipboardTableView, 4));
            }
            default:
                return ClipboardTableView.getItemsStart(clipboardTableView);
        }
    }
}
