package settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.keyboard4.LazyValue
import app.prefs.FlowHelpers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow

/**
 * The keyboard's two promos as stored: for each, when its current cycle started (epoch millis; -1
 * while it never started) and which entry of the promo's interval list (in days) is current. The
 * controller's promo conditions read them to decide whether a promo is due; the start tasks and
 * [markShown] write them through [scope] on [dispatcher].
 */
class PromoState(
    @JvmField val dataStore: DataStore<Preferences>,
    @JvmField val dispatcher: CoroutineContext,
    lifecycleOwner: LifecycleOwner,
) {
    @JvmField val scope: LifecycleCoroutineScope = lifecycleOwner.lifecycleScope
    private val data = FlowHelpers.share(dataStore.data, scope, dispatcher)

    @JvmField val firstPromoStart: StateFlow<LazyValue> = FlowHelpers.preference(data, FIRST_START, -1L, scope, dispatcher)
    @JvmField val firstPromoIndex: StateFlow<LazyValue> = FlowHelpers.preference(data, FIRST_INDEX, 0, scope, dispatcher)
    @JvmField val secondPromoStart: StateFlow<LazyValue> = FlowHelpers.preference(data, SECOND_START, -1L, scope, dispatcher)
    @JvmField val secondPromoIndex: StateFlow<LazyValue> = FlowHelpers.preference(data, SECOND_INDEX, 0, scope, dispatcher)

    /** Starts a promo's cycle at [time] (its interval index is kept). */
    suspend fun start(second: Boolean, time: Long) {
        dataStore.edit { it[if (second) SECOND_START else FIRST_START] = time }
    }

    /** A promo was shown: its next interval counts from [time]. */
    suspend fun markShown(second: Boolean, time: Long) {
        dataStore.edit {
            val index = if (second) SECOND_INDEX else FIRST_INDEX
            it[index] = (it[index] ?: 0) + 1
            it[if (second) SECOND_START else FIRST_START] = time
        }
    }

    companion object {
        private val FIRST_START = longPreferencesKey("pref_first_promo_start_time")
        private val FIRST_INDEX = intPreferencesKey("pref_first_promo_index")
        private val SECOND_START = longPreferencesKey("pref_second_promo_start_time")
        private val SECOND_INDEX = intPreferencesKey("pref_second_promo_index")
    }
}
