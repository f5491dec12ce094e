package app.settings2;

/**
 * A setting as its observers see it: the value it holds now.
 */
public interface ObservableSetting {
    Object getValue();
}
