// Stand-in: a DI component's factory that app.connectivity.ComponentGraph.createComponent wires (an SDK's generated graph the tree has no code for); nothing in the tree calls createComponent or this factory's get, which answers nothing.
package graph;

import javax.inject.Provider;

public final class DelegatingFactory implements Provider<Object> {
    public DelegatingFactory(Provider first, Provider second, Provider third, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
