/*
 * Coroutine body run for each LazyValue it is given: it reads the Boolean inside and refreshes the
 * presenter's table view, table state and keyboard state. invoke builds a fresh instance through
 * create, so each call keeps its own value, then runs the body directly with Unit and returns
 * Unit.
 */
package clipboard;

import suspending.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import app.keyboard4.LazyValue;

import com.yandex.passport.internal.util.r_2;

import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

public final class VisibilityCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final ClipboardPresenter2 presenter;

    public VisibilityCollector(final ClipboardPresenter2 presenter, final Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object value) {
        // The presenter is shared; only value differs between copies.
        final VisibilityCollector collector = new VisibilityCollector(this.presenter, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final LazyValue lazyValue = (LazyValue) o;
        final VisibilityCollector collector = (VisibilityCollector) this.create((Continuation) o2, lazyValue);
        final Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        r_2.W(result);
        // Unboxing assumes the LazyValue yields a Boolean; null or another type throws here before
        // anything is refreshed.
        final boolean enabled = (Boolean) ((LazyValue) this.value).get();
        final ClipboardPresenter2 presenter = this.presenter;
        if (enabled) {
            final ClipboardTableView tableView = presenter.tableView;
            // With no table view, only the view refresh is skipped; the state updates below still
            // run.
            if (tableView != null) {
                tableView.updateViews();
            }
        }
        else {
            final ClipboardTableView tableView = presenter.tableView;
            if (tableView != null) {
                tableView.updateViews();
            }
        }
        // The table's tabs and add button follow the value too; without a table view this does nothing.
        presenter.updateTableState();
        presenter.refreshKeyboardState();
        return Unit.INSTANCE;
    }
}
