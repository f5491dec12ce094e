// Stand-in: the DI component that app.connectivity.ComponentGraph.createComponent fills (an SDK's generated graph the tree has no code for); nothing in the tree reads it.
package graph;

import javax.inject.Provider;

import factories.SwitchingFactory;

public final class Component {
    public Provider defaultProvider;
    public SwitchingFactory contextProvider;
    public Provider sourceProvider;
    public SwitchingFactory derivedProvider;
    public Provider storeProvider;
    public Provider runtimeProvider;

    public Component() {
    }
}
