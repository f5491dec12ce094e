package metrics

/**
 * The dictionaries' component library that a dictionary update session is built with (FormSession's updater kind
 * keeps it beside its DictionaryUpdater); the session holds it as given.
 */
class ConfigHolder
