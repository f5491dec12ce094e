package com.yandex.suggest.adapter;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;

/**
 * Receives what the user does with a suggest view: the action code says what (3 a click, 7 a long
 * click, 2 the delete button, 4 the insert arrow).
 */
public interface SuggestViewActionListener {

    void onAction(BaseSuggest suggest, SuggestPosition position, int action);
}
