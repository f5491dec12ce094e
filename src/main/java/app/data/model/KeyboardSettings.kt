package app.data.model

/**
 * The keyboard's config as its loader parses it (keyboard.config.KeyboardConfigProvider, held by
 * app.keys3.KeyHolder): its application part.
 */
class KeyboardSettings(@JvmField val application: ApplicationSettings)

/** The config's application part: the general settings and the self-updater's settings. */
class ApplicationSettings(@JvmField val general: Any?, @JvmField val updater: SizeConfig)
