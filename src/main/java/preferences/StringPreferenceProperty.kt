/*
 * Backs a nullable property with one SharedPreferences string, caching the decoded value. Values
 * become text through encoder and come back through decoder. The key is key or, when that is null,
 * the property's name. Writing null removes the entry; writes use commit when commit is true and
 * apply otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package preferences

import android.content.SharedPreferences
import kotlin.jvm.functions.Function1
import app.functional2.ValueMapper
import kotlin.collections.EmptyList
import reflection2.MemberBase
import kotlin.jvm.internal.CallableReference as c_2

class StringPreferenceProperty(
    val preferences: SharedPreferences,
    val defaultValue: EmptyList,
    val key: String?,
    val commit: Boolean,
    val decoder: Function1<String, Any?>,
    val encoder: Function1<Any, String>
) : ValueMapper {

    var cachedValue: Any? = null

    fun setValue(thisRef: Any?, property: MemberBase, value: Any?) {
        cachedValue = value
        var prefKey = key
        if (prefKey == null) {
            prefKey = (property as c_2).name
        }
        val edit = preferences.edit()
        if (value != null) {
            edit.putString(prefKey, encoder.invoke(value) as String)
        } else {
            edit.remove(prefKey)
        }
        if (commit) edit.commit() else edit.apply()
    }

    override fun map(thisRef: Any?, property: MemberBase): Any? {
        if (cachedValue == null) {
            var prefKey = key
            if (prefKey == null) {
                prefKey = (property as c_2).name
            }

            val stored = preferences.getString(prefKey, null)
            var decoded: Any? = null
            if (stored != null) decoded = decoder.invoke(stored)

            cachedValue = decoded
        }

        // A missing entry or a null decoding leaves the cache null, so the next read queries the
        // preferences again while this read returns the empty defaultValue.
        return cachedValue ?: defaultValue
    }
}
