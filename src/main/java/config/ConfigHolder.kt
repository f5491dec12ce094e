package config

/**
 * Holds the configuration in use and the source it came from; source stays null until a
 * configuration has been loaded (SwitchFunction0 kind 20 requires it set).
 */
class ConfigHolder {
    @JvmField
    var source: ConfigSource? = null
}
