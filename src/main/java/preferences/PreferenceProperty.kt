/*
 * Backs a property with one SharedPreferences entry of Boolean, Int or Long type, chosen by
 * valueType, and keeps the last value in memory. The preference key is the given key, or the
 * property's name when key is null. map reads the stored value once and from then on serves the
 * cache. setValue updates the cache first and writes through with apply, so later reads see the
 * new value without going back to the preferences.
 */
package preferences

import android.content.SharedPreferences
import app.functional2.ValueMapper
import reflection2.MemberBase
import kotlin.jvm.internal.CallableReference as c_2

class PreferenceProperty(
    val preferences: SharedPreferences,
    val defaultValue: Any,
    val key: String?
) : ValueMapper {

    /**
     * Selects the stored type: 0 is Boolean, 1 is Int, any other number is Long. The primary
     * constructor leaves it at 0, so defaultValue must then be a Boolean.
     */
    var valueType: Int = 0
    var cachedValue: Any? = null

    constructor(
        preferences: SharedPreferences,
        value: Boolean,
        key: String?
    ) : this(preferences, value as Any, key) {
        valueType = 0
    }

    constructor(
        preferences: SharedPreferences,
        defaultValue: Any,
        key: String?,
        valueType: Int
    ) : this(preferences, defaultValue, key) {
        this.valueType = valueType
    }

    fun setValue(thisRef: Any?, property: MemberBase, value: Any) {
        cachedValue = value
        var prefKey = key
        if (prefKey == null) {
            prefKey = (property as c_2).name
        }

        when (valueType) {
            0 -> {
                val edit = preferences.edit()
                edit.putBoolean(prefKey, value as Boolean)
                edit.apply()
            }
            1 -> {
                val edit = preferences.edit()
                // Any Number is accepted and narrowed, so a Long 5 written under type 1 is stored
                // as the Int 5.
                edit.putInt(prefKey, (value as Number).toInt())
                edit.apply()
            }
            else -> {
                val edit = preferences.edit()
                edit.putLong(prefKey, (value as Number).toLong())
                edit.apply()
            }
        }
    }

    override fun map(thisRef: Any?, property: MemberBase): Any {
        // Reads from the preferences only while nothing is cached yet
        if (cachedValue == null) {
            var prefKey = key
            if (prefKey == null) {
                prefKey = (property as c_2).name
            }

            val `obj` = when (valueType) {
                0 -> preferences.getBoolean(prefKey, defaultValue as Boolean)
                1 -> preferences.getInt(prefKey, (defaultValue as Number).toInt())
                else -> preferences.getLong(prefKey, (defaultValue as Number).toLong())
            }
            cachedValue = `obj`
        }
        // Never null here, since each branch above yields a primitive value that was just cached.
        return cachedValue!!
    }
}
