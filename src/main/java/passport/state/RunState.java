/*
 * Values published by RunStateHolder; StateUpdateCoroutine switches on their ordinals, so
 * declaration order matters.
 */
package passport.state;

public enum RunState {

    NOT_RUNNING,

    RUNNING,

    PAUSE
}
