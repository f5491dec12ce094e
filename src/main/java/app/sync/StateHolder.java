/*
 * Holds a DivHostView; DivHostView's constructor registers one in its listener set.
 */
package app.sync;

public final class StateHolder {
    public final DivHostView state;

    public StateHolder(DivHostView divHostView) {
        this.state = divHostView;
    }
}
