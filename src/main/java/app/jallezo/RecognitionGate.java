package app.jallezo;

import conditions.BooleanCondition;
import app.di.NetworkMonitor;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;
import app.state3.InputTypeCheck;

// Condition that fails only when the monitor flag is set, the input check fails and the forced offline flag is off.
public final class RecognitionGate implements BooleanCondition {
    public final NetworkMonitor remoteConfig;
    public final InputTypeCheck connectivity;
    public final SettingsStore settings;

    public RecognitionGate(NetworkMonitor networkMonitor, InputTypeCheck inputTypeCheck, SettingsStore settingsStore) {
        this.remoteConfig = networkMonitor;
        this.connectivity = inputTypeCheck;
        this.settings = settingsStore;
    }

    @Override
    public final boolean isMet() {
        // The gate holds if there is no connection, the input check passes, or the forced offline
        // flag is on.
        if (((Boolean) this.remoteConfig.hasConnection.getValue()).booleanValue() && !this.connectivity.check() && !((Boolean) this.settings.getBooleanSetting(FeatureFlags.forceOfflineRecognizer).value()).booleanValue()) {
            return false;
        }
        return true;
    }
}
