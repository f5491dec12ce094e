package app.storage;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A named stored value; the subclasses call notifyChanged when their value changes, which hands the
 * value to each observer added.
 */
public abstract class ObservableValue {
    private final CopyOnWriteArrayList<Function1<ObservableValue, ?>> observers = new CopyOnWriteArrayList<>();

    public abstract String getName();

    public final void addObserver(Function1<ObservableValue, ?> observer) {
        observers.add(observer);
    }

    protected final void notifyChanged(ObservableValue value) {
        for (Function1<ObservableValue, ?> observer : observers) {
            observer.invoke(value);
        }
    }
}
