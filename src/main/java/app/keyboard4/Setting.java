package app.keyboard4;

/**
 * A preference value as read out of a preference flow: the flows hold {@link LazyValue}s (stored
 * value, default behind it), and ControllerCallback reads them through this type.
 */
public interface Setting {
    /** The stored value, else its default. */
    Object get();
}
