package values;

/** Two values handed on together (the pulse scheduler's listener update, TaskRunnable kind 14). */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
