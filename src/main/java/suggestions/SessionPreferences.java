package suggestions;

import app.keyboard4.KeyboardModule;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The keyboard settings the typing session's key handling reads (KeyboardSession.preferences): the
 * correction settings, whose enabledState is the user's auto-correction switch (a state of LazyValue,
 * reported with each reverted correction).
 */
public final class SessionPreferences {
    public final CorrectionConfig correctionConfig;

    public SessionPreferences(KeyboardModule module) {
        this.correctionConfig = new CorrectionConfig(module.pushRepo.autoCorrectionEnabled);
    }

    public static final class CorrectionConfig {
        public final StateFlow enabledState;

        public CorrectionConfig(StateFlow enabledState) {
            this.enabledState = enabledState;
        }
    }
}
