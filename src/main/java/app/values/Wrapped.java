package app.values;

/**
 * One entry of a subscriber's queue: a value ({@link ValueHolder}), an error ({@link ErrorSignal})
 * or the end ({@link CompleteSignal}).
 */
public interface Wrapped {
}
