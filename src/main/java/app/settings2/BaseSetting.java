package app.settings2;

/**
 * A setting's value as the settings store resolved it, with the six optional values its typed
 * subclass hands on unchanged, and the Setting it was resolved for.
 */
public abstract class BaseSetting implements ObservableSetting, GetAllAccountsContinuation, abt.FlagInfo, app.keyboard4.Setting {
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

    /** The resolved value, as a preference value is read (MultiStepTask's flag pairs: setting.get()). */
    @Override
    public Object get() {
        return this.value;
    }

    /** The resolved value, under the name HybridHolder.isEnabledFlag reads. */
    public final Object current() {
        return this.value;
    }

    // The six optional values by their sources (abt.FlagInfo), in the order they are handed on.
    @Override
    public Setting key() {
        return getSource();
    }

    @Override
    public Object getDebugValue() {
        return options[0];
    }

    @Override
    public Object getAiValue() {
        return options[1];
    }

    @Override
    public Object getBigValue() {
        return options[2];
    }

    @Override
    public Object getStoryValue() {
        return options[3];
    }

    @Override
    public Object getCachedValue() {
        return options[4];
    }

    @Override
    public Object getConfigValue() {
        return options[5];
    }

    @Override
    public Object usedValue() {
        return this.value;
    }

    @Override
    public Object getDefaultValue() {
        Setting source = getSource();
        if (source instanceof BooleanSetting) {
            return ((BooleanSetting) source).defaultValue;
        }
        if (source instanceof IntSetting) {
            return ((IntSetting) source).defaultValue;
        }
        if (source instanceof LongSetting) {
            return ((LongSetting) source).defaultValue;
        }
        if (source instanceof FloatSetting) {
            return ((FloatSetting) source).defaultValue;
        }
        if (source instanceof StringSetting) {
            return ((StringSetting) source).defaultValue;
        }
        return null;
    }
}
