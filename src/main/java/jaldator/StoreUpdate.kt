package jaldator

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * A write to the AI fix promo's store (PromoStore.launchPromo) after the user answered the promo
 * (PromoClickListener): kind 1 blocks further shows of the promo (ai_fix_promo_block_show);
 * kind 0 records that the permission request was shown (permission_request_shown).
 */
internal class StoreUpdate(private val store: PromoStore, private val kind: Int) : (MutablePreferences) -> Unit {
    override fun invoke(preferences: MutablePreferences) {
        val key = if (kind == 1) "ai_fix_promo_block_show" else "permission_request_shown"
        preferences[booleanPreferencesKey(key)] = true
    }
}
