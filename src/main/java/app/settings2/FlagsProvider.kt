package app.settings2

/**
 * What the settings store reads flag values from (app.abt.FlagsRepository): a typed flow per
 * setting, built from the flag stores.
 */
interface FlagsProvider
