/*
 * Callback that empties the clipboard's history list, its saved list or both, chosen by kind,
 * through the host of the presenter's clipboardContext. Each branch logs a "clear" event to
 * analytics naming the group it cleared. Then, if a table view is attached, it shows an undo
 * action that holds the removed items. The presenter is read from the view at call time; when it
 * is null the callback does nothing and just returns Unit.
 */
package app.clipboard.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.connectivity.TaskDispatcher;
import app.function.Callback;
import clipboard.ClipboardHistory;
import clipboard.ClipboardPresenter;
import clipboard.ClipboardPresenter2;
import clipboard.DeleteListAction;
import kotlin.Pair;
import kotlin.Unit;
import labels.FloatHashing;
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

public final class ClipboardAction implements Callback {
    /**
     * 0 selects the history list, 1 the saved list, and any other value both.
     */
    public final int kind;
    public final ClipboardViewRef viewRef;

    public ClipboardAction(ClipboardViewRef viewRef, int kind) {
        this.kind = kind;
        this.viewRef = viewRef;
    }

    // Clears one group of items (kinds 0 and 1) or both, and offers to restore them.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ClipboardEvents clipboardEvents = this.viewRef.view.presenter;
                if (clipboardEvents != null) {
                    // The presenter is assumed to be a ClipboardPresenter2; any other
                    // ClipboardEvents makes this cast throw.
                    ClipboardPresenter2 clipboardPresenter = (ClipboardPresenter2) clipboardEvents;
                    ClipboardPresenter delegate = clipboardPresenter.clipboardContext;
                    // The cleared items come back as a list, and that list is kept for the undo
                    // action below.
                    ArrayList list = delegate.host.clearHistory();
                    delegate.analytics.logClipboard(Collections.singletonMap("clear", FloatHashing.categoryName(1).toLowerCase(Locale.ROOT)));
                    // Only this branch calls onCleared and resets showHistory; clearing the saved
                    // list alone leaves both untouched.
                    clipboardPresenter.onCleared();
                    clipboardPresenter.showHistory = false;
                    ClipboardTableView tableView = clipboardPresenter.tableView;
                    // Without a table view the items are still cleared and logged, but no undo is
                    // offered.
                    if (tableView != null) {
                        tableView.showUndo(new DeleteListAction(clipboardPresenter, list, 0));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ClipboardEvents clipboardEvents = this.viewRef.view.presenter;
                if (clipboardEvents != null) {
                    ClipboardPresenter2 clipboardPresenter = (ClipboardPresenter2) clipboardEvents;
                    ClipboardPresenter delegate = clipboardPresenter.clipboardContext;
                    List list = delegate.host.clearFavoritesAndGet();
                    delegate.analytics.logClipboard(Collections.singletonMap("clear", FloatHashing.categoryName(2).toLowerCase(Locale.ROOT)));
                    ClipboardTableView tableView = clipboardPresenter.tableView;
                    if (tableView != null) {
                        // The third argument matches the group, 1 here and 0 for history. The List
                        // from clearFavoritesAndGet must be an ArrayList for this cast to work.
                        tableView.showUndo(new DeleteListAction(clipboardPresenter, (ArrayList) list, 1));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ClipboardEvents clipboardEvents = this.viewRef.view.presenter;
                if (clipboardEvents != null) {
                    ClipboardPresenter2 clipboardPresenter = (ClipboardPresenter2) clipboardEvents;
                    ClipboardPresenter delegate = clipboardPresenter.clipboardContext;
                    ClipboardHistory history = delegate.host;
                    ArrayList items = history.clearHistory();
                    ArrayList savedItems = (ArrayList) history.clearFavoritesAndGet();
                    // History items come first in the pair and saved items second, so both groups
                    // go to one undo action.
                    Pair pair = new Pair(items, savedItems);
                    delegate.analytics.logClipboard(Collections.singletonMap("clear", "all"));
                    ClipboardTableView tableView = clipboardPresenter.tableView;
                    if (tableView != null) {
                        tableView.showUndo(new TaskDispatcher(19, clipboardPresenter, pair));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
