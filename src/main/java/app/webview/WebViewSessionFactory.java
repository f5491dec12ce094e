/*
 * A callback that builds a fresh suggestion handler each time it is invoked. It creates an
 * error-argument object from the event reporter and bundles it with the IME, assistant actions and
 * another callback into a SharedStateHolder. It then fetches the current search view holder and
 * hands all of these, plus the size-change listener, to a new AliceSuggestHandler.
 */
package app.webview;

import app.function.Callback;
import app.inject.SharedStateHolder;
import app.metrics.EventReporter;
import com.android.inputmethod.latin.LatinIME;
import app.voice.AssistantActions;
import text.layout2.AccountManager2;
import ui.suggest2.AliceSuggestHandler;
import ui.suggest2.SearchViewHolder;

public final class WebViewSessionFactory implements Callback {
    public final EventReporter errorReporter;
    public final LatinIME appComponent;
    public final AssistantActions actions;
    public final Callback database;
    public final AccountManager2 callback;
    public final suggest.view.SizeChangeListener uiHandler;

    public WebViewSessionFactory(EventReporter errorReporter2, LatinIME appComponent2, AssistantActions actions2, Callback database2, AccountManager2 callback2, suggest.view.SizeChangeListener uiHandler2) {
        this.errorReporter = errorReporter2;
        this.appComponent = appComponent2;
        this.actions = actions2;
        this.database = database2;
        this.callback = callback2;
        this.uiHandler = uiHandler2;
    }

    @Override
    public Object invoke() {
        // The same error-argument object goes to both the state holder and the handler, so both
        // use one reporter setup.
        com.yandex.passport.internal.ui.webview.c_2 webViewErrorArgs = new com.yandex.passport.internal.ui.webview.c_2(16, this.errorReporter, "alice");
        SharedStateHolder sharedState = new SharedStateHolder(this.appComponent, this.actions, this.database, webViewErrorArgs);
        // Fetched on every invoke, so each handler gets whatever holder the account manager
        // returns at that moment.
        SearchViewHolder searchViewHolder = this.callback.getSearchViewHolder();
        return new AliceSuggestHandler(searchViewHolder, sharedState, webViewErrorArgs, this.uiHandler);
    }
}
