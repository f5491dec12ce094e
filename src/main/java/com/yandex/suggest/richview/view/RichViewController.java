package com.yandex.suggest.richview.view;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.mvp.RichViewPresenter;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.richview.adapters.arrowstrategy.NoArrowShowStrategy;
import com.yandex.suggest.view.SuggestController;

public class RichViewController {
    public final RichViewPresenter presenter;
    public final SuggestController.UserSessionParameters sessionParameters;

    public RichViewController(RichViewPresenter presenter) {
        this.presenter = presenter;
        this.sessionParameters = new UserSessionParametersImpl(presenter);
    }

    /**
     * Drops the presenter's last request and response, passes null to setSuggests, then reports a
     * "reset" event.
     */
    public final void reset() {
        RichViewPresenter presenter = this.presenter;
        presenter.currentSuggest = null;
        presenter.query = null;
        if (presenter.b != null) {
            NoArrowShowStrategy strategy = SuggestRichView.NO_ARROW_SHOW_STRATEGY;
        }
        presenter.showSuggests(null);
        presenter.finishSession("reset");
    }

    /**
     * The host's listener (the search popup's presenter): its omnibox's buttons and query, a suggest
     * chosen (t), a suggest's text put into the query (u) and the suggests shown (v).
     */
    public interface Listener {
        void onVoiceClicked();

        void updateQueryState(String query);

        void onQueryTextChanged(String query, int cursorPosition);

        void onSearchSubmitted(String query, String inputMethod);

        void detachView();

        void onLogoClicked();

        void t(BaseSuggest suggest);

        void u(String text, int cursorPosition, int index, BaseSuggest suggest);

        void v(String query, SuggestsContainer suggests);
    }

    /** The host's listener, set by G; the view tells it the suggests it shows. */
    public Listener listener;

    /**
     * Sets the host's listener, and joins the presenter's suggest taps to it: a chosen suggest (z)
     * goes to t, but a chosen word of the words row and a suggest's text put into the query (w) go
     * to u (the word's text and a space).
     */
    public final void G(Listener listener) {
        this.listener = listener;
        presenter.suggestListener = new SuggestController.SuggestActionListener() {
            @Override
            public void w(String text, int selectionStart, int selectionEnd) {
                listener.u(text, selectionStart, selectionEnd, null);
            }

            @Override
            public void z(BaseSuggest suggest) {
                if (SuggestHelper.isWordType(suggest)) {
                    String text = suggest.getText() + " ";
                    listener.u(text, text.length(), text.length(), suggest);
                } else {
                    listener.t(suggest);
                }
            }
        };
    }

    /** The host's query changed: the suggests for it are asked for. */
    public final void E(String query, int cursorPosition) {
        presenter.onQueryChanged(cursorPosition, query, false);
    }

    /** The query was submitted (source: how): the session ends with that send type. */
    public final void D(String source) {
        presenter.finishSession(source);
    }

    /** The host is gone or leaves the suggests: the session ends without a choice. */
    public final void C() {
        presenter.finishSession("");
    }

    /** The session's parameters that the host sets before it asks (see SessionEditor). */
    public final SessionEditor F() {
        return new SessionEditor(presenter);
    }

    /**
     * Sets the presenter's session state: history shown (a) and written (e), the user's place (b),
     * region (c) and account (d); each call returns the editor so calls can be chained.
     */
    public static class SessionEditor {
        private final RichViewPresenter presenter;

        SessionEditor(RichViewPresenter presenter) {
            this.presenter = presenter;
        }

        public final SessionEditor a(boolean showHistory) {
            presenter.state.mShowSearchHistory = showHistory;
            return apply();
        }

        public final SessionEditor e(boolean writeHistory) {
            presenter.state.mWriteSearchHistory = writeHistory;
            return apply();
        }

        public final SessionEditor b(double latitude, double longitude) {
            presenter.state.mLatitude = latitude;
            presenter.state.mLongitude = longitude;
            return apply();
        }

        public final SessionEditor c(int regionId) {
            presenter.state.mRegionId = regionId;
            return apply();
        }

        public final SessionEditor d(String token, String uid) {
            UserIdentity.Builder builder = UserIdentity.Builder.fromIdentity(presenter.state.mUserIdentity);
            builder.oAuthToken = token;
            builder.passportUid = uid;
            presenter.state.mUserIdentity = builder.build();
            return apply();
        }

        private SessionEditor apply() {
            presenter.applyState(presenter.state);
            return this;
        }
    }

    public static class UserSessionParametersImpl implements SuggestController.UserSessionParameters {
        public final RichViewPresenter presenter;

        public UserSessionParametersImpl(RichViewPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final SuggestController.UserSessionParameters showHistoryOnce() {
            RichViewPresenter presenter = this.presenter;
            SuggestState state = presenter.state;
            if (!state.mShowSearchHistory) {
                state.mShowSearchHistory = true;
                presenter.applyState(state);
            }
            return this;
        }

        @Override
        public final SuggestController.UserSessionParameters writeToHistoryAlways() {
            RichViewPresenter presenter = this.presenter;
            SuggestState state = presenter.state;
            if (!state.mWriteSearchHistory) {
                state.mWriteSearchHistory = true;
                presenter.applyState(state);
            }
            return this;
        }
    }
}
