package app.data.model

/**
 * The keyboard's config as its loader parses it (keyboard.config.KeyboardConfigProvider, held by
 * app.keys3.KeyHolder; KeyboardConfigParser reads it from the config stream). Its readers read
 * different sections of it, so it holds each of them: the application part (ComponentProvider,
 * SelfUpdatingFlag), the features (the banner and promo switches and the promo's link:
 * ControllerCallback, BooleanCallback) and the values (the keyboard fragment's suppliers:
 * ValueSupplierAlt, ViewSupplier).
 */
class KeyboardSettings @JvmOverloads constructor(
    @JvmField val application: ApplicationSettings,
    @JvmField val features: FeatureSettings = FeatureSettings.DEFAULT,
    @JvmField val values: ConfigValues = ConfigValues.DEFAULT,
)

/** The config's application part: the general settings and the self-updater's settings. */
class ApplicationSettings(@JvmField val general: Any?, @JvmField val updater: SizeConfig)

/** A feature the config switches on or off. */
class FeatureSwitch(@JvmField val enabled: Boolean) {
    companion object {
        @JvmField val OFF = FeatureSwitch(false)
    }
}

/** The promo feature: whether it is on and the link its positive answer opens. */
class PromoFeature(@JvmField val enabled: Boolean, @JvmField val link: String?) {
    companion object {
        @JvmField val OFF = PromoFeature(false, null)
    }
}

/**
 * The config's features: the update banner, the promo, and the features' own switch (the settings screen's
 * extra section is shown only while it is on). A config without them has all off.
 */
class FeatureSettings @JvmOverloads constructor(
    @JvmField val banner: FeatureSwitch,
    @JvmField val promo: PromoFeature,
    @JvmField val enabled: Boolean = false,
) {
    companion object {
        @JvmField val DEFAULT = FeatureSettings(FeatureSwitch.OFF, PromoFeature.OFF)
    }
}

/** One number of the config's values. */
class ConfigValue(@JvmField val value: Int)

/** One colour of the config's values (an ARGB int). */
class ConfigColor(@JvmField val color: Int)

/**
 * The config's values that the keyboard fragment reads (its suppliers hand them on as numbers): primary,
 * secondary and background values and the accent colour. A config without them has all 0.
 */
class ConfigValues(
    @JvmField val primary: ConfigValue,
    @JvmField val secondary: ConfigValue,
    @JvmField val accent: ConfigColor,
    @JvmField val background: ConfigValue,
) {
    companion object {
        @JvmField val DEFAULT = ConfigValues(ConfigValue(0), ConfigValue(0), ConfigColor(0), ConfigValue(0))
    }
}
