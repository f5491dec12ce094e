package com.yandex.suggest.richview.view;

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
