package keyboard.settings

import app.settings2.BaseSetting
import app.settings2.BooleanSetting
import app.settings2.FloatSetting
import app.settings2.IntSetting
import app.settings2.Setting
import app.settings2.SettingsStore
import app.settings2.StringSetting

/**
 * What holds the remote settings for the keyboard's settings screens: [api] is the settings store
 * they look a flag up in (api.lookup(setting).read() is the flag's value now).
 */
class SettingsHost(@JvmField val api: SettingsStore)

/** The flag's current resolved setting in this store (boolean, int, float and string flags). */
fun SettingsStore.lookup(setting: Setting): BaseSetting = when (setting) {
    is BooleanSetting -> get(setting)
    is IntSetting -> getIntSetting(setting)
    is FloatSetting -> getFloatSetting(setting)
    is StringSetting -> getStringSetting(setting)
    else -> throw IllegalArgumentException("No lookup for the setting " + setting.name)
}

/** The resolved setting's value. */
fun BaseSetting.read(): Any? = value()
