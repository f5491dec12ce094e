package flags;

/** Where the feature flags' current settings are read: get(flag).value() is the flag's value now. */
public interface FlagStore {
    app.settings2.BaseSetting get(Flag flag);
}
