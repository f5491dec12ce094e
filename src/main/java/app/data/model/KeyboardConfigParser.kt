package app.data.model

import app.keys3.KeyHolder
import org.json.JSONObject
import parsing.ConfigParser
import java.io.InputStream

/**
 * Reads the keyboard's config (the bundled asset or the cached download, keyboard.config.ConfigLoadTask)
 * into a KeyHolder: a JSON object with the sections "application" ("general": any value, "updater":
 * {"url", "enabled", "min_show_update_dialog_minutes", "periodic_update_check_minutes"}), "features" ("enabled", "banner": {"enabled"}, "promo":
 * {"enabled", "link"}) and "values" ("primary", "secondary", "background": {"value"}, "accent": {"color"}).
 * A missing section or field reads as off, empty or 0; text that is no JSON object throws.
 */
class KeyboardConfigParser : ConfigParser {

    override fun parse(inputStream: InputStream): Any {
        val root = JSONObject(inputStream.bufferedReader(Charsets.UTF_8).readText())
        val application = root.optJSONObject("application") ?: JSONObject()
        val updater = application.optJSONObject("updater") ?: JSONObject()
        val features = root.optJSONObject("features") ?: JSONObject()
        val banner = features.optJSONObject("banner") ?: JSONObject()
        val promo = features.optJSONObject("promo") ?: JSONObject()
        val values = root.optJSONObject("values") ?: JSONObject()
        fun value(name: String) = ConfigValue(values.optJSONObject(name)?.optInt("value") ?: 0)
        return KeyHolder(
            KeyboardSettings(
                ApplicationSettings(
                    application.opt("general"),
                    SizeConfig(
                        updater.optString("url", ""),
                        updater.optBoolean("enabled", false),
                        updater.optInt("min_show_update_dialog_minutes", 0),
                        updater.optInt("periodic_update_check_minutes", 0),
                    ),
                ),
                FeatureSettings(
                    FeatureSwitch(banner.optBoolean("enabled", false)),
                    PromoFeature(promo.optBoolean("enabled", false), if (promo.has("link")) promo.optString("link") else null),
                    features.optBoolean("enabled", false),
                ),
                ConfigValues(
                    value("primary"),
                    value("secondary"),
                    ConfigColor(values.optJSONObject("accent")?.optInt("color") ?: 0),
                    value("background"),
                ),
            )
        )
    }
}
