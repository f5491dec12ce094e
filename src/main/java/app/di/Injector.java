package app.di;

import app.config.ConfigStore;

/**
 * Entry point of a dependency graph: component gives the graph's services, and services() gives
 * the shared objects that the graph has built (the config store among them).
 */
public final class Injector {
    public final Component component;

    public Injector(Component component) {
        this.component = component;
    }

    /** A built graph. */
    public interface Component {
        Services services();
    }

    /** The shared objects of one graph. */
    public static final class Services {
        public final ConfigStore configStore;

        public Services(ConfigStore configStore) {
            this.configStore = configStore;
        }
    }
}
