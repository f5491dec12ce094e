/*
 * Keeps a reference to a DictionaryUpdater for later use.
 */
package app.dictionary2;

public final class DictionaryHolder {
    public final DictionaryUpdater context;

    public DictionaryHolder(DictionaryUpdater updater) {
        this.context = updater;
    }
}
