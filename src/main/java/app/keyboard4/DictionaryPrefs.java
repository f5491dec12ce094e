package app.keyboard4;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The settings flows that MainDictionary opens the main dictionary with (states of LazyValue), read
 * through KeyboardModule under four names (syncPrefs.enabled, statsPrefs.level, appPrefs.exitFlag,
 * accountPrefs.ssoFlag). Which setting each is, read from the decoder flag it fills:
 * - enabled: the user's consent to send data (the remote predictor sends the typed context);
 * - level: the cloud suggestions type (0: off), the remote predictor's other condition;
 * - exitFlag: blocking potentially offensive words (the main blacklist is disabled when off);
 * - ssoFlag: hanzi input (the engine's additional word forms).
 */
public final class DictionaryPrefs {
    public final StateFlow enabled;
    public final StateFlow level;
    public final StateFlow exitFlag;
    public final StateFlow ssoFlag;

    public DictionaryPrefs(StateFlow enabled, StateFlow level, StateFlow exitFlag, StateFlow ssoFlag) {
        this.enabled = enabled;
        this.level = level;
        this.exitFlag = exitFlag;
        this.ssoFlag = ssoFlag;
    }
}
