/*
 * Reacts to dictionary download events. Success for the file named "shared" starts the shared
 * reporter, and any other successful file notifies the download settings by name. sharedActive is
 * set by onComplete and cleared by the next onStart, which then sends one null notification.
 */
package app.dictionary2;

import app.di3.ComponentProvider;
import report.Reporter;

public final class SharedDictionaryListener extends DictionaryListener {
    public final ComponentProvider sharedProvider;
    public final ComponentProvider settingsProvider;
    public boolean sharedActive;

    public SharedDictionaryListener(ComponentProvider componentProvider, ComponentProvider componentProvider2) {
        this.settingsProvider = componentProvider;
        this.sharedProvider = componentProvider2;
    }

    @Override
    public void onFinished(String filename, boolean success) {
        // Failed downloads are ignored entirely. "shared" is matched exactly and is
        // case-sensitive.
        if (!success) return;
        if (filename.equals("shared")) {
            Reporter gateway = (Reporter)sharedProvider.get();
            gateway.reportStart();
        } else {
            settingsProvider.owner.downloadsSettings.notifyUpdated(filename);
        }
    }

    @Override
    public void onStart() {
        // Only the first onStart after an onComplete notifies, so repeated starts without a
        // completion send nothing.
        if (!sharedActive) return;

        sharedActive = false;
        settingsProvider.owner.downloadsSettings.notifyUpdated(null);
    }

    @Override
    public void onComplete() {
        // Sets up the single null notification sent by the next onStart.
        sharedActive = true;
    }
}
