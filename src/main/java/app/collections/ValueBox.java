package app.collections;

import source.ThemeSource;

/**
 * A value slot of the locator, told apart by kind: 6 its retryPolicy, 7 its backoffPolicy (the
 * custom-theme provider's source). Nothing is read from either.
 */
public final class ValueBox implements ThemeSource {
    public final int kind;

    public ValueBox(int kind) {
        this.kind = kind;
    }
}
