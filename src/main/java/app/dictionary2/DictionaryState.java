package app.dictionary2;

/**
 * The dictionary components' state that DictionaryComponents(ValueSupplier) makes lazily (its
 * repository, ValueFactory kind 6). Nothing in the tree reads it yet, so it has only what its maker
 * calls: the constructor.
 */
public final class DictionaryState {
    public DictionaryState() {
    }
}
