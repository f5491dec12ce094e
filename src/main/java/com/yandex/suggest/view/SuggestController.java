package com.yandex.suggest.view;

import com.yandex.suggest.model.BaseSuggest;

/**
 * What the host of a suggest view controls: the session's history parameters and the listener
 * that hears the user's choices.
 */
public interface SuggestController {

    /**
     * Session switches; each call returns the same parameters so calls can be chained.
     */
    interface UserSessionParameters {

        UserSessionParameters showHistoryOnce();

        UserSessionParameters writeToHistoryAlways();
    }

    /**
     * Hears a suggest's text being put into the query (with the selection to set) and a suggest
     * being chosen.
     */
    interface SuggestListener {

        void w(String text, int selectionStart, int selectionEnd);

        void z(BaseSuggest suggest);
    }

    /**
     * A listener that also handles the suggests' actions.
     */
    interface SuggestActionListener extends SuggestListener {
    }
}
