package app.settings2

import app.abt.FlagsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The settings store's lookups (SettingsStore.resolveSetting) hand back a flag's typed setting, while the flag
 * observers' flows give its raw value (null when neither flag store holds it): this loader runs [observer] and
 * turns each value into the flag's typed setting, the flag's default standing in for null.
 */
@Suppress("UNCHECKED_CAST")
fun typedSettingLoader(observer: Function2<*, *, *>): (FlagsRepository, Setting) -> Flow<BaseSetting> = { repository, setting ->
    (observer as (FlagsRepository, Setting) -> Flow<Any?>)(repository, setting).map { typedSetting(setting, it) }
}

fun typedSetting(setting: Setting, value: Any?): BaseSetting = when {
    value is BaseSetting -> value
    setting is BooleanSetting -> BooleanSetting2(setting, value as Boolean? ?: setting.defaultValue, null, null, null, null, null, null)
    setting is IntSetting -> IntSetting2(setting, value as Int? ?: setting.defaultValue, null, null, null, null, null, null)
    setting is FloatSetting -> FloatSetting2(setting, value as Float? ?: setting.defaultValue, null, null, null, null, null, null)
    setting is LongSetting -> LongSetting2(setting, value as Long? ?: setting.defaultValue, null, null, null, null, null, null)
    else -> StringSetting2(setting as StringSetting, value as String? ?: setting.defaultValue, null, null, null, null, null, null)
}

/** The bare value of a flag flow's item (its typed setting's value), for the readers that take the value alone. */
fun flagValue(value: Any?): Any? = if (value is BaseSetting) value.value else value
