/*
 * Keeps promo display state in a preferences DataStore file and exposes each stored value as a
 * flow. The store is made lifecycle-aware from the owner and wrapped with a presenter before a
 * delegate holding the application context provides it. Its data is shared once as dataFlow, and
 * four per-key flows with defaults derive from that. Changes go through launchPromo, which starts
 * a coroutine on the lifecycle scope with the IO dispatcher.
 */
package jaldator

import android.app.Application
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.keyboard.startup.ServiceHolder
import app.version2.Holder
import datastore.createPresenter
import datastore.runSuspended
import app.pulse.AppInfoTask as DataStoreDelegate
import app.functional2.getValue
import flows.preferenceFlow
import flows.toSharedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import lifecycleutil.makeLifecycleAware
import storage.createDataStore

internal class PromoStore(
	serviceHolder: ServiceHolder,
	application: Application,
	lifecycleOwner: LifecycleOwner,
	dirLocation: Holder,
) {
	/**
	 * The owner's lifecycle scope cancels this work when the lifecycle is destroyed, and adding
	 * Dispatchers.IO keeps store access off the main thread.
	 */
	val scope = lifecycleOwner.lifecycleScope + Dispatchers.IO

	private val dataStore: DataStore<Preferences> by DataStoreDelegate(
		0,
		createDataStore(fileName = FILE, dirLocation = dirLocation, scope = scope + Dispatchers.IO)
			.makeLifecycleAware(lifecycleOwner)
			.createPresenter(serviceHolder),
		application.applicationContext,
	)

	/**
	 * Shared once here so that every preference flow below derives from the same upstream flow.
	 */
	private val dataFlow = dataStore.data.toSharedFlow(scope, Dispatchers.IO)

	private val blockShownKey = booleanPreferencesKey("ai_fix_promo_block_show")
	private val permissionRequestKey = booleanPreferencesKey("permission_request_shown")
	private val lastShowKey = longPreferencesKey("ai_fix_promo_last_show")
	private val shownCountKey = intPreferencesKey("number_of_ai_fix_promo_shown")

	/**
	 * Each flow yields its default while its key is absent, so -1 means no show time has been
	 * stored yet.
	 */
	val lastShownFlow =
		dataFlow.preferenceFlow(lastShowKey, -1L, scope, Dispatchers.IO)
	val blockShownFlow =
		dataFlow.preferenceFlow(blockShownKey, false, scope, Dispatchers.IO)
	val permissionRequestedFlow =
		dataFlow.preferenceFlow(permissionRequestKey, false, scope, Dispatchers.IO)
	val shownCountFlow =
		dataFlow.preferenceFlow(shownCountKey, 0, scope, Dispatchers.IO)

	// Hands the stored preferences to the callback from the store's scope.
	fun launchPromo(callback: (MutablePreferences) -> Unit) {
		// Returns at once; the callback runs later on the store scope and does not run if the
		// lifecycle ends first.
		scope.launch {
			dataStore.runSuspended { preferences ->
				callback(preferences)
			}
		}
	}

	companion object {
		/**
		 * Name of the preference file; a different name would open a separate file and lose the
		 * values already stored.
		 */
		private const val FILE = "ai_fix_promo_bar"
	}
}
