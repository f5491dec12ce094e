package com.yandex.suggest;

import listener.SuggestListener;

/**
 * Suggest session
 */
public interface SuggestSession {

    /**
     * Populates SuggestData using current suggest session
     */
    void fetchData(SuggestListener listener);

    /**
     * Reports an event using current suggest session.
     */
    void reportEvent(SuggestListener listener);

    /**
     * Runs synchronously for at most waitForMillis and throws InterruptedException if the calling
     * thread is already interrupted.
     */
    SuggestResponse getSuggestions(String s, int waitForMillis) throws InterruptedException;

}
