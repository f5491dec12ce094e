/*
 * Four states; selectByState returns its first argument for ACTIVE and ACTIVE_FINISHED and its
 * second otherwise.
 */
package onboarding;

public enum ActivityState {
    ACTIVE,
    FINISHED,
    ACTIVE_FINISHED,
    ONGOING;

    public final Object selectByState(Object objActive, Object objOngoing) {
        return this == ACTIVE || this == ACTIVE_FINISHED ? objActive : objOngoing;
    }

    ActivityState() {
    }
}
