// Stand-in: a DI component's factory that app.connectivity.ComponentGraph.createComponent wires (an SDK's generated graph the tree has no code for); nothing in the tree calls createComponent or this factory's get, which answers nothing.
package tasks;

import javax.inject.Provider;

public final class TaskStarterFactory implements Provider<Object> {
    public TaskStarterFactory(Provider p0, Provider p1, Provider p2, Provider p3) {
    }

    @Override
    public Object get() {
        return null;
    }
}
