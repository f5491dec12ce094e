/*
 * Puts a chosen suggestion into the search input. w inflates the search view if needed, then sets
 * its text and selection; z ignores the suggest it receives.
 */
package ui.suggest2;

import android.view.View;

import app.feedback.FormSession;
import kotlin.jvm.functions.Function1;
import app.ui.view2.InflatingStub;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.view.SuggestController;

import ru.yandex.androidkeyboard.alice.search.AliceSearchView;
import ru.yandex.androidkeyboard.base.view.KeyboardEditText;

public final class SuggestSelectionListener implements SuggestController.SuggestActionListener {
    public final AliceSuggestHandler handler;

    public SuggestSelectionListener(AliceSuggestHandler aliceSuggestHandler) {
        this.handler = aliceSuggestHandler;
    }

    @Override
    public final void w(String str, int i, int i2) {
        FormSession formSession = this.handler.host.searchViewLazy;
        View view = (View) formSession.cache;
        // These are the same steps as getSearchView(true), so the view is inflated and given its
        // presenter at most once, whichever path runs first.
        if (view == null) {
            View inflate = ((InflatingStub) formSession.context).inflate2();
            view = (View) ((Function1) formSession.settings).invoke(inflate);
            ((Function1) formSession.state).invoke(view);
            formSession.cache = view;
        }
        KeyboardEditText keyboardEditText = (KeyboardEditText) ((AliceSearchView) view).binding.input;
        keyboardEditText.setText(str);
        // Selection runs after setText so its bounds, i to i2, refer to the new text.
        keyboardEditText.setSelection(i, i2);
    }

    @Override
    public final void z(BaseSuggest baseSuggest) {
    }
}
