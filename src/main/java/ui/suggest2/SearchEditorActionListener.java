/*
 * Listens for editor actions on the search input and, on the search action, passes the current
 * input text to the handler to open a search.
 */
package ui.suggest2;

import android.view.KeyEvent;
import android.widget.TextView;

import ru.yandex.androidkeyboard.alice.search.AliceSearchView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final AliceSuggestHandler handler;
    public final AliceSearchView searchView;

    public SearchEditorActionListener(AliceSuggestHandler aliceSuggestHandler, AliceSearchView aliceSearchView) {
        this.handler = aliceSuggestHandler;
        this.searchView = aliceSearchView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = AliceSearchView.DEFAULT_VALUE;
        boolean z;
        // 3 is the search action of the input method
        if (i != 3) {
            z = false;
        } else {
            String str = this.searchView.getInput$search_release();
            this.handler.openAliceSearch(str);
            // Returning true consumes the action; any other action returns false, so the editor
            // keeps its default handling.
            z = true;
        }
        return z;
    }
}
