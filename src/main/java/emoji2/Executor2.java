package emoji2;

import text.layout2.AccountManager2;

/**
 * The keyboard's emoji suggestion source as app.keyboard2.ContinuationFactory kind 1 builds it: the
 * suggestion engine, the emoji provider and the recent emojis (held together in source: first,
 * second, third).
 */
public final class Executor2 {
    public final AccountManager2 source;

    public Executor2(AccountManager2 source) {
        this.source = source;
    }
}
