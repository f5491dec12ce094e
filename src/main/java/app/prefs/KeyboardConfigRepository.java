/*
 * Exposes two StateFlows over one preferences DataStore, with the keys and defaults chosen by the
 * constructor used. Each constructor first builds a coroutine scope from the process lifecycle
 * owner's lifecycle scope and the dispatcher. It then wraps store.getData() once through
 * FlowHelpers.toSharedFlow and derives primaryFlow and secondaryFlow from that shared source with
 * preferenceFlow. refresh launches an ImageField lambda on the same scope and dispatcher.
 */
package app.prefs;

import kotlinx.coroutines.flow.StateFlow;
import androidx.datastore.preferences.core.Preferences;
import coroutines2.CoroutineLauncher;
import app.dictionary2.AppContext;
import keyboard.config.ConfigUrlSupplier;

// Each constructor binds the two flows to a different pair of preferences.
public final class KeyboardConfigRepository
{
    public final androidx.datastore.core.DataStore dataStore;

    /**
     * One context is reused for the scope, for every derived flow and for the coroutine that
     * refresh starts.
     */
    public final kotlin.coroutines.CoroutineContext dispatcher;
    public final kotlinx.coroutines.CoroutineScope scope;

    public final StateFlow primaryFlow;
    public final StateFlow secondaryFlow;

    public KeyboardConfigRepository(androidx.datastore.core.DataStore store, kotlin.coroutines.CoroutineContext dispatcher, AppContext dependency, androidx.lifecycle.ProcessLifecycleOwner lifecycleEventObserver)
    {
        this.dataStore = store;
        this.dispatcher = dispatcher;

        // The scope is built first because toSharedFlow and both preferenceFlow calls take it as
        // an argument.
        kotlinx.coroutines.CoroutineScope scope = CoroutineLauncher.createScope(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleEventObserver), dispatcher);
        this.scope = scope;

        // Both flows below receive this same object, so they read from one wrapped DataStore
        // stream rather than each wrapping getData() again.
        StateFlow sharedFlow = FlowHelpers.toSharedFlow(store.getData(), scope, dispatcher);

        // The name preference falls back to dictionaries.json and the version preference to the
        // empty string.
        this.primaryFlow = FlowHelpers.preferenceFlow(
            sharedFlow, new Preferences.Key<String>("pref_config_name"), "dictionaries.json", scope, dispatcher
        );

        this.secondaryFlow = FlowHelpers.preferenceFlow(
            sharedFlow, new Preferences.Key<String>("kb_dicts_config_version"), "", scope, dispatcher
        );
    }

    public KeyboardConfigRepository(androidx.datastore.core.DataStore store, kotlin.coroutines.CoroutineContext dispatcher, androidx.lifecycle.ProcessLifecycleOwner lifecycleEventObserver)
    {
        this.dataStore = store;
        this.dispatcher = dispatcher;

        kotlinx.coroutines.CoroutineScope scope = CoroutineLauncher.createScope(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleEventObserver), dispatcher);
        this.scope = scope;

        StateFlow sharedFlow = FlowHelpers.toSharedFlow(store.getData(), scope, dispatcher);

        // Here the values are a Boolean defaulting to false and an Integer defaulting to 0. Since
        // the fields are raw StateFlow, a reader must know which constructor ran before casting a
        // value.
        this.primaryFlow = FlowHelpers.preferenceFlow(
            sharedFlow, new Preferences.Key<Boolean>("one_hand_mode_enabled"), Boolean.FALSE, scope, dispatcher
        );

        this.secondaryFlow = FlowHelpers.preferenceFlow(
            sharedFlow, new Preferences.Key<Integer>("keyboard_one_hand_side"), 0, scope, dispatcher
        );
    }

    public KeyboardConfigRepository(androidx.datastore.core.DataStore store, kotlin.coroutines.CoroutineContext dispatcher, androidx.lifecycle.ProcessLifecycleOwner lifecycleEventObserver, ConfigUrlSupplier configUrlSupplier)
    {
        this.dataStore = store;
        this.dispatcher = dispatcher;

        kotlinx.coroutines.CoroutineScope scope = CoroutineLauncher.createScope(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleEventObserver), dispatcher);
        this.scope = scope;

        StateFlow sharedFlow = FlowHelpers.toSharedFlow(store.getData(), scope, dispatcher);

        this.primaryFlow = FlowHelpers.preferenceFlow(
            sharedFlow, /* prefkey */ new Preferences.Key<String>("pref_keyboard_config_url"),
            "https://configs.example/android/configs/v102.9/keyboard_config.json", scope, dispatcher
        );

        // Passed as the fallback for pref_keyboard_config_filename, next to the URL fallback used
        // for pref_keyboard_config_url above.
        String filename = "keyboard_config.json";
        this.secondaryFlow = FlowHelpers.preferenceFlow(
            sharedFlow, new Preferences.Key<String>("pref_keyboard_config_filename"), filename, scope, dispatcher
        );
    }

    public void refresh(boolean value)
    {
        // ImageField gets this repository, the flag and a null continuation, and
        // CoroutineLauncher.launch runs it on this repository's scope with the same dispatcher.
        ImageField suspendLambda = new ImageField(this, value, null);
        CoroutineLauncher.launch(scope, dispatcher, suspendLambda, 2);
    }
}
