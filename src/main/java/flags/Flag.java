package flags;

/** A feature flag (FeatureFlags' boolean settings are flags); a FlagStore gives its current setting. */
public interface Flag {
}
