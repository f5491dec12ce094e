package com.yandex.suggest;

import com.yandex.suggest.model.BaseSuggest;

/**
 * Counts shows of suggests for one session: told each time the shown suggests change, and once at
 * the session's end with the suggest that was chosen (null for none).
 */
public interface ShowCounterManager {

    void onSuggestsUpdated(SuggestsContainer container);

    void finishSession(BaseSuggest chosenSuggest);
}
