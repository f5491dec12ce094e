/*
 * Four setup steps; declaration order gives them ordinals zero to three.
 */
package onboarding;

public enum SetupStep {
    STEP_ENABLE_IN_SYSTEM_SETTINGS,
    STEP_SELECT_IME,
    STEP_ENABLE_ANALYTICS,
    STEP_SETUP_DONE;

    SetupStep() {
    }
}
