// Stand-in: a DI component's factory that app.connectivity.ComponentGraph.createComponent wires (an SDK's generated graph the tree has no code for); nothing in the tree calls createComponent or this factory's get, which answers nothing.
package steps;

import javax.inject.Provider;

public final class StepFactory implements Provider<Object> {
    public StepFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4) {
    }

    @Override
    public Object get() {
        return null;
    }
}
