package config;

/**
 * Where a configuration's values come from. DEFAULT: the values built into the app, before any
 * fetched configuration has been applied.
 */
public enum ConfigSource {
    DEFAULT
}
