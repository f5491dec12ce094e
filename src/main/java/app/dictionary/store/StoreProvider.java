package app.dictionary.store;

/**
 * Consumers obtain the store through get() when they use it.
 */
public interface StoreProvider {
    DictionaryStore get();
}
