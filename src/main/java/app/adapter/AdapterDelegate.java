package app.adapter;

/**
 * One entry of a delegating list adapter: the factory that builds the item views of one kind, and
 * the item kind it serves (app.di5.ComponentFactory fills the sign-in roundabout list's four).
 */
public final class AdapterDelegate {
    public final Object factory;
    public final Object viewType;

    public AdapterDelegate(Object factory, Object viewType) {
        this.factory = factory;
        this.viewType = viewType;
    }
}
