/*
 * Pairs a DictionaryUpdater with a SharedDictionaryListener built from two providers.
 */
package app.dictionary2;

import app.di3.ComponentProvider;

public final class DictionaryInitializer {
    public final DictionaryUpdater manager;
    public final SharedDictionaryListener listener;

    public DictionaryInitializer(DictionaryUpdater updater, ComponentProvider provider1, ComponentProvider provider2) {
        this.manager = updater;

        // The first provider becomes the listener's settings provider and the second its shared
        // provider.
        listener = new SharedDictionaryListener(provider1, provider2);
    }
}
