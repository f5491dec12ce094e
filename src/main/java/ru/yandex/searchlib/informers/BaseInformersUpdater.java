/*
 * Keeps update listeners in insertion order, ignoring duplicates. notifyListeners calls each
 * listener's onUpdated on the UI thread through Utils.runOnUiThread. Listeners can only be added
 * here.
 */
package ru.yandex.searchlib.informers;

import java.util.LinkedHashSet;
import java.util.Set;

import ru.yandex.searchlib.UpdateListener;
import ru.yandex.searchlib.util.Utils;

abstract class BaseInformersUpdater implements InformersUpdater {
    final Set<UpdateListener> listeners = new LinkedHashSet<>();

    @Override
    public void addListener(final UpdateListener listener) {
        listeners.add(listener);
    }

    protected void notifyListeners() {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (final UpdateListener listener : listeners) {
                    listener.onUpdated();
                }
            }
        });
    }
}
