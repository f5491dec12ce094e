package onboarding;

/**
 * Where this input method stands in the system, as the setup screen reads it: not enabled in the
 * system settings, enabled but not the current input method, the current one, or the current one
 * with setup finished. The setup screen maps the first two to its enable and select steps and both
 * of the last two to its done step, by ordinal, so the order is fixed.
 */
public enum ImeStatus {
    NOT_ENABLED,
    ENABLED,
    SELECTED,
    SETUP_FINISHED
}
