/*
 * Presenter for the keyboard's search view, holding the caching delegate, the reporter and a
 * ViewBinder built from the IME, the reporter and a widget. isSearchViewVisible asks ViewUtils
 * about the stored view, and destroy detaches the binder's listener.
 */
package app.search;

import app.cache.CachingDelegate;
import app.metrics.EventReporter;
import com.android.inputmethod.latin.LatinIME;
import app.ui.view.ViewBinder;

import androidx.appcompat.widget.L0_2;
import androidx.recyclerview.widget.T_2;

import com.yandex.passport.internal.ui.webview.c_2;

import ru.yandex.androidkeyboard.search.KeyboardSearchView;
import ru.yandex.mt.views.ViewUtils;

public final class KeyboardSearchPresenter implements SearchPresenter {
    public final CachingDelegate dispatcher;
    public final ViewBinder suggestionsController;
    public final T_2 refreshAction = new T_2(22, this);
    public final EventReporter config;
    /**
     * Not set by the constructor, so it stays null until assigned elsewhere.
     */
    public KeyboardSearchView searchView;

    public KeyboardSearchPresenter(LatinIME appComponent, CachingDelegate cachingDelegate, EventReporter eventReporter, L0_2 widget) {
        this.dispatcher = cachingDelegate;
        c_2 webViewErrorArgs = new c_2(16, eventReporter, "classic");
        // The binder gets the same reporter that is stored in config, wrapped together with the
        // label classic.
        this.suggestionsController = new ViewBinder(appComponent, webViewErrorArgs, widget);
        this.config = eventReporter;
    }

    public final boolean isSearchViewVisible() {
        return ViewUtils.isVisible(this.searchView);
    }

    @Override
    public final void destroy() {
        // Only the binder's listener field is cleared; the other fields keep their references.
        this.suggestionsController.listener = null;
    }
}
