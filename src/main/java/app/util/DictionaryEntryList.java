package app.util;

import sessions.SessionProvider;

/**
 * The session source the dictionary component is built with (ServiceFactory kind 5). Its only reader
 * (app.dictionary2.TaskCallback, after a config fetch) calls get() and drops the value, so it
 * supplies no session: null.
 */
public final class DictionaryEntryList implements SessionProvider {
    public final int kind;

    public DictionaryEntryList(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
