package flags;

/** A feature flag (FeatureFlags' boolean settings are flags); a FlagStore gives its current setting. */
public interface Flag {
    /** The flag's current value: its setting in the app's flag store (Flags.store), its default until that store is made. */
    default Object value() {
        return Flags.valueOf(this);
    }
}
