package app.service;

import app.ime.StateSource;
import app.ime.TextSpan;

/**
 * The locator's text-state source until a session replaces it: no cached text state, so readers
 * query the input connection themselves, and a count of 0.
 */
public final class StateSourceImpl implements StateSource {
    @Override
    public TextSpan getState() {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
