/*
 * Three setup steps; stepNumber is ordinal plus one, so STEP_SELECT_IME is 2.
 */
package onboarding;

public enum ShortSetupStep {
    STEP_ENABLE_IN_SYSTEM_SETTINGS,
    STEP_SELECT_IME,
    STEP_SETUP_DONE;

    public final int stepNumber() {
        return ordinal() + 1;
    }

    ShortSetupStep() {
    }
}
