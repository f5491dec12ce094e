/*
 * Pairs a SessionStore with a TranslateEventSender. TranslatorSession registers it as a listener
 * on its TranslationClient and removes it in destroy.
 */
package app.translate2;

import app.input3.SessionStore;

import app.keyboard2.TranslateEventSender;

public final class SessionHolder {
    public final SessionStore store;
    public final TranslateEventSender tracker;

    public SessionHolder(SessionStore store, TranslateEventSender tracker) {
        this.store = store;
        this.tracker = tracker;
    }
}
