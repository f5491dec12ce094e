/*
 * Handles search actions for the views held by a SearchViewHolder. It reports whether the suggests
 * view is showing, forwards size changes to the given callback, and turns a query into a search
 * URI that the SharedStateHolder opens. It creates no views itself; it only reads the holder's
 * cached suggests view.
 */
package ui.suggest2;

import app.inject.SharedStateHolder;

import android.net.Uri;
import android.view.View;

import ru.yandex.androidkeyboard.alice.search.AliceSearchSuggestsView;

import suggest.view.SizeChangeListener;

import com.yandex.passport.internal.ui.webview.c_2;

public final class AliceSuggestHandler implements SizeChangeListener {
    public final SizeChangeListener callback;
    public final SearchViewHolder host;
    public final SharedStateHolder navigator;
    public final c_2 webView;

    public AliceSuggestHandler(SearchViewHolder searchViewHolder, SharedStateHolder sharedStateHolder, c_2 webView, SizeChangeListener callback) {
        this.callback = callback;
        this.host = searchViewHolder;
        this.navigator = sharedStateHolder;
        this.webView = webView;
    }

    public final boolean isSuggestsVisible() {
        // Only an already inflated suggests view can be visible
        View view = (AliceSearchSuggestsView) (View) this.host.suggestsViewLazy.cache;
        // 0 is View.VISIBLE, so INVISIBLE or GONE also give false.
        return view != null && view.getVisibility() == 0;
    }

    @Override
    public final void onSizeChanged(int i, int i2) {
        this.callback.onSizeChanged(i, i2);
    }

    public final void openAliceSearch(String str) {
        if (str == null) {
            return;
        }
        SharedStateHolder sharedStateHolder = this.navigator;
        // The query text is added as the last parameter, after the fixed source parameters, and
        // Uri.Builder encodes it.
        Uri.Builder appendQueryParameter = new Uri.Builder().scheme("https").authority("ya.ru").path("search/touch").appendQueryParameter("promo", "force_neuro").appendQueryParameter("search_source", "keyboard_suggest_alice");
        appendQueryParameter.appendQueryParameter("text", str);
        sharedStateHolder.openUri(appendQueryParameter.build(), 2);
    }
}
