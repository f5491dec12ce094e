/*
 * PlaybackStateListener sets the flags and calls publishState, which gives running priority over
 * paused when it derives the RunState.
 */
package passport.state;

import kotlinx.coroutines.flow.MutableStateFlow;

// Holds the running and paused flags and publishes the derived RunState.
public final class RunStateHolder {

    public boolean running;

    public boolean paused;

    public Object flow;

    public Object pendingValue;

    public void reset() {
        flow = null;
        paused = false;
        pendingValue = null;
        running = false;
    }

    public void publishState() {
        RunState state;
        if (running) {
            state = RunState.RUNNING;
        } else if (paused) {
            state = RunState.PAUSE;
        } else {
            state = RunState.NOT_RUNNING;
        }
        MutableStateFlow flow = (MutableStateFlow) this.flow;
        // getClass() throws NullPointerException while flow is null, as it is after reset, so flow
        // must hold a MutableStateFlow before publishing.
        flow.getClass();
        flow.setValue(state);
    }
}
