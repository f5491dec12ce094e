package component;

/**
 * A registered component as the start-up monitor wraps it: its factory (delegate), run inside a
 * trace section named after the component.
 */
public final class ActionTask {
    public final IntervalPayload delegate;

    public ActionTask(IntervalPayload delegate) {
        this.delegate = delegate;
    }
}
