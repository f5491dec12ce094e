package app.holders;

/**
 * The shared components' default state (app.di3.DictionaryComponents.lazyDefault, made on first use by
 * ValueFactory kind 1). Nothing in the tree reads it yet, so it has only what its maker calls: the
 * constructor.
 */
public final class StateHolder {
    public StateHolder() {
    }
}
