package lifecycleutil

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.LifecycleOwner
import app.functional2.ValueMapper
import app.keyboard.startup.SingletonProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Binds a store spec to [lifecycleOwner] (the store's one implementation is SingletonProvider's
 * owner/dispatcher/default/spec form, a LazyDataHolder): until the user unlocks the device the
 * store serves [defaultValue], then the spec's store, collected on [dispatcher] in the owner's
 * scope.
 */
fun ValueMapper.makeLifecycleAware(
    lifecycleOwner: LifecycleOwner,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    defaultValue: Preferences = emptyPreferences(),
): ValueMapper = SingletonProvider(lifecycleOwner, dispatcher, defaultValue, this as SingletonProvider)
