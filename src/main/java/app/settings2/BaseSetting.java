package app.settings2;

/**
 * A setting's value as the settings store resolved it, with the six optional values its typed
 * subclass hands on unchanged, and the Setting it was resolved for.
 */
public abstract class BaseSetting implements ObservableSetting {
    public final Object value;
    public final Object[] options;

    protected BaseSetting(Object value, Object option1, Object option2, Object option3,
                          Object option4, Object option5, Object option6) {
        this.value = value;
        this.options = new Object[]{option1, option2, option3, option4, option5, option6};
    }

    public abstract Setting getSource();

    @Override
    public Object getValue() {
        return this.value;
    }

    public final Object value() {
        return this.value;
    }

    /** The resolved value, under the name HybridHolder.isEnabledFlag reads. */
    public final Object current() {
        return this.value;
    }
}
