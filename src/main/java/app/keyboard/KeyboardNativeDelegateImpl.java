// Stand-in: the keyboard's usage-stats reporter (the maker's metrics SDK), not in the tree; built by the DI container
// (ServiceLocator.getChatController) once the feature gate is ready, it reports nothing (isEnabled false).
package app.keyboard;

import account.flow.ProfileRepository;
import accounts.sync.AccountSyncManager;
import android.app.Application;
import app.di.Context2;
import app.di3.ComponentProvider;
import app.dictionary2.DictionaryUpdater;
import app.input4.ExtractedTextProvider;
import app.metrics.DictionaryErrorReporter;
import app.metrics.EventReporter;
import app.prefs.TrackingSettings;
import app.settings2.SettingsStore;
import report.Reporter;
import report.SearchCommand;

public final class KeyboardNativeDelegateImpl implements Reporter {
    public KeyboardNativeDelegateImpl(Application application, Context2 networkConfig, DictionaryErrorReporter timeSource,
                                      ExtractedTextProvider sessionProvider, ComponentProvider activityProvider,
                                      AccountSyncManager accountProvider, TrackingSettings chatSettings, SettingsStore remoteConfig,
                                      EventReporter scheduler, DictionaryUpdater preferences, ProfileRepository profileRepository) {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void reportStats(int i, int i2, int i3, int i4, int i5, int i6) {
    }

    @Override
    public void reportAuth(String str, String str2, String str3, String str4) {
    }

    @Override
    public void reportDuration(int i, int i2, long j) {
    }

    @Override
    public void reportElapsed(long j) {
    }

    @Override
    public void reportEnd() {
    }

    @Override
    public void reportEvent(SearchCommand searchCommand) {
    }

    @Override
    public void reportStart() {
    }
}
