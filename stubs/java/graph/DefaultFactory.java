// Stand-in: a DI component's factory that app.connectivity.ComponentGraph.createComponent wires (an SDK's generated graph the tree has no code for); nothing in the tree calls createComponent or this factory's get, which answers nothing.
package graph;

import javax.inject.Provider;

public final class DefaultFactory implements Provider<Object> {
    public static final DefaultFactory instance = new DefaultFactory();

    private DefaultFactory() {
    }

    @Override
    public Object get() {
        return null;
    }
}
