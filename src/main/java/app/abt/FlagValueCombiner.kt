package app.abt

import androidx.collection.SimpleArrayMap
import androidx.datastore.preferences.core.Preferences
import app.settings2.Setting

/**
 * The value of one flag from the two flag stores' latest snapshots: a debug override wins; else the
 * experiments store's value, of which the first one read stays for the session (the repository's
 * per-type [cache]); the flag's default when neither store holds it (not cached, so a later value
 * from the experiments store still takes). [type] is the value type's index, 0
 * boolean to 4 string.
 */
internal class FlagValueCombiner<T : Any>(
    private val setting: Setting,
    private val owner: FlagsRepository,
    private val cache: SimpleArrayMap<String, T>,
    private val type: Int,
) : suspend (Any?, Any?) -> T? {

    override suspend fun invoke(flags: Any?, debug: Any?): T? {
        @Suppress("UNCHECKED_CAST")
        val key = setting.getKey() as Preferences.Key<T>
        (debug as Preferences?)?.get(key)?.let { return it }
        @Suppress("UNCHECKED_CAST")
        return owner.getOrPutFlag(cache, setting.getName(), (flags as Preferences?)?.get(key))
            ?: app.settings2.typedSetting(setting, null).value as T
    }
}
