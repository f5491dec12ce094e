/*
 * Click listener that invokes the stored callback on each click, whatever the action code.
 */
package privofen;

import android.view.View;

import app.function.Callback;

import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;
import ru.yandex.androidkeyboard.privofen.PrivoFenView;

public final class PanelClickListener implements View.OnClickListener {

    public final int action;
    public final Callback callback;

    public PanelClickListener(int action, Callback andThen) {
        super();
        this.action = action;
        callback = andThen;
    }

    @Override
    public void onClick(View view) {
        Callback callback = this.callback;
        // Action 0 and every other value both end in callback.invoke(). The branches differ only
        // in which view class's static field they read first, and that read can trigger that
        // class's initialization.
        switch (action) {
            case 0:
                int defaultState = PrivoFenView.defaultState;
                callback.invoke();
                return;
            default:
                int zero = ClipboardTableView.ZERO_CONST;
                callback.invoke();
        }
    }
}
