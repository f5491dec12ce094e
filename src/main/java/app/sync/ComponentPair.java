/*
 * Pairs a HostComponent with its DivHostView; DivHostView's constructor adds one to the view
 * filter's pending set.
 */
package app.sync;

import host.HostComponent;

public final class ComponentPair {
    public final DivHostView hostView;
    public final HostComponent component;

    public ComponentPair(HostComponent component, DivHostView divHostView) {
        this.component = component;
        this.hostView = divHostView;
    }
}
