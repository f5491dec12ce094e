package com.yandex.suggest.composite;

import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.mvp.SuggestState;

/**
 * Runs the suggests sources of a session (SyncSuggestsSourceInteractor). RichViewPresenter calls the
 * short names, which forward to the named ones.
 */
public interface SuggestsSourceInteractor {
    void setListener(SuggestsSourceListener listener);

    void updateSource(String text, SuggestState state);

    void requestSuggests(int position, String text);

    void deleteSuggest(IntentSuggest suggest);

    void addSuggest(FullSuggest suggest);

    void reset();

    default void a() {
        reset();
    }

    default void c(FullSuggest suggest) {
        addSuggest(suggest);
    }

    default void d(int position, String text) {
        requestSuggests(position, text);
    }

    default void e(SuggestsSourceListener listener) {
        setListener(listener);
    }

    default void f(String text, SuggestState state) {
        updateSource(text, state);
    }
}
