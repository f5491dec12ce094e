/*
 * Drives the blacklist overlay view. show reports an open event, refreshes the suggestion strip,
 * makes the navigation bar black and not light, and reveals the view; close hides it, reports a
 * close event and refreshes the keyboard. The view is inflated lazily in getView on first access
 * and then cached, so every method that touches the view can trigger that inflation. The shared
 * state holder supplies the suggestion presenter and keyboard view that show needs, and destroy
 * releases the view before the model.
 */
package app.blacklist;

import app.inject.SharedStateHolder;

import app.metrics.EventReporter;

import app.ui.view2.InflatingStub;

import android.graphics.Color;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;


import app.suggest.SuggestPresenter;

import navbar.NavBarColorUtils;

import java.util.Collections;
import java.util.Map;

import ru.yandex.androidkeyboard.blacklist.view.BlacklistView;
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;
import ru.yandex.androidkeyboard.suggest.suggest.view.KeyboardSuggestionView;
import ru.yandex.mt.views.ViewUtils;

public final class BlacklistPresenter implements BlacklistContract {
    public final InflatingStub viewProvider;
    public final BlacklistModel model;
    public BlacklistView view;

    public BlacklistPresenter(InflatingStub viewProvider, SharedStateHolder listener, EventReporter repository) {
        this.viewProvider = viewProvider;
        this.model = new BlacklistModel(repository, listener);
    }

    public final void show() {
        BlacklistModel model = this.model;
        Map<String, String> eventAction = Collections.singletonMap("action", "open");

        model.repository.reportEventMap("blacklist", eventAction);

        SharedStateHolder listener = model.listener;
        // These casts assume listener.state holds a SuggestPresenter whose view is a
        // KeyboardSuggestionView; any other type throws ClassCastException.
        SuggestPresenter suggestPresenter = (SuggestPresenter) listener.state;
        KeyboardSuggestionView suggestView = (KeyboardSuggestionView) suggestPresenter.view;
        suggestView.refresh();

        MainKeyboardView keyboardView = (MainKeyboardView) listener.extra;
        if (keyboardView != null) {
            Window window = keyboardView.getKeyboardWindow();

            if (window != null) {
                window.setNavigationBarColor(Color.BLACK);
            }

            NavBarColorUtils.setLightNavigationBar(keyboardView.getKeyboardWindow(), false);
        }

        ViewUtils.show((View) getView());
        BlacklistView view = getView();
        if (view != null) {
            // The presenter is handed to the view after it is shown, again on every show call.
            view.setPresenter((BlacklistContract) this);
        }
    }

    public final boolean isViewShown() {
        View view = (View) getView();
        return view != null && view.isShown();
    }

    /**
     * Inflates once through viewProvider and caches the result; later calls return the same
     * instance, and a null inflation result leaves the field null, so the next call inflates
     * again.
     */
    public final BlacklistView getView() {
        if (this.view == null) {
            BlacklistView inflated = (BlacklistView) this.viewProvider.inflate2();
            this.view = inflated;
        }
        return this.view;
    }

    @Override
    public final void close() {
        ViewUtils.hide((View) getView());
        BlacklistModel model = this.model;
        Map<String, String> eventAction = Collections.singletonMap("action", "close");

        model.repository.reportEventMap("blacklist", eventAction);
        model.listener.refreshKeyboard();
    }

    @Override
    public final void destroy() {
        // getView inflates the view if it never existed, so destroy may create a view only to
        // destroy it.
        BlacklistView view = getView();
        if (view != null) {
            view.destroy();
        }
        this.model.destroy();
    }

    public final void updateSuggestionPosition(String title, RectF rect) {
        this.model.title = title;
        BlacklistView view = getView();
        if (view != null) {
            view.setSuggestionPosition(rect);
        }
    }
}
