package condition;

/**
 * A yes/no condition. Its implementers answer under one of two names: isSupported (image
 * .ScopedStorageCheck) or check (app.keyboard2.FlagCondition, condition.SettingCondition); each
 * name answers what the other does, so an implementer overrides exactly one of them.
 */
public interface BooleanCondition {
    default boolean isSupported() {
        return check();
    }

    default boolean check() {
        return isSupported();
    }

    /** The answer under the name app.di3.MainDictionary asks it by (the personalization and dictionary conditions). */
    default boolean evaluate() {
        return check();
    }
}
