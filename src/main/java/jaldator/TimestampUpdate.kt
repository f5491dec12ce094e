package jaldator

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * A write to the AI fix promo's store (PromoStore.launchPromo) when the promo is shown
 * (AiFixPromoPresenter.show / showDelayed): kind 0 records the show at [time] (ai_fix_promo_last_show)
 * and counts it (number_of_ai_fix_promo_shown); any other kind only records the time.
 */
internal class TimestampUpdate(private val store: PromoStore, private val time: Long, private val kind: Int) :
    (MutablePreferences) -> Unit {
    override fun invoke(preferences: MutablePreferences) {
        preferences[longPreferencesKey("ai_fix_promo_last_show")] = time
        if (kind == 0) {
            val count = intPreferencesKey("number_of_ai_fix_promo_shown")
            preferences[count] = (preferences[count] ?: 0) + 1
        }
    }
}
