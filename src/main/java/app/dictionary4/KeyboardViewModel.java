/*
 * Drives dictionary reloads and exposes a state derived from the hardware keyboard setting. The
 * constructor turns the account manager into a callback flow. That flow is collected only while
 * the lifecycle is at least STARTED, drops consecutive equal emissions and calls reloadItems for
 * each one in the lifecycle scope. keyboardItems is a StateFlow built from the hardware keyboard
 * feature setting, mapped by IndexedFlow on the default dispatcher and seeded with the setting's
 * current value, so readers have a value before the first emission. reloadItems does nothing until
 * keyboardState holds a LatinIME that reports readyToUse.
 */
package app.dictionary4;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import android.app.Application;
import android.view.KeyEvent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.holder.TaggedHolder;

import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.settings2.IndexedFlow;
import app.settings2.SettingsStore;


import com.android.inputmethod.latin.LatinIME;

import app.locale.LocaleSelection;

import accounts.sync.AccountSyncManager;

import app.http.Headers;

import coroutines2.CoroutineDispatchers;
import coroutines2.CoroutineLauncher;

import flow.SharingPolicy;
import flow.StateFlowBuilder;



import java.util.ArrayList;

public final class KeyboardViewModel {
    public final LifecycleOwner lifecycleOwner;
    public final TaggedHolder resources;
    public final AccountSyncManager settings;
    public final StateFlow keyboardItems;
    /**
     * Null until assigned from outside; while it is null, reloadItems returns without loading
     * anything.
     */
    public Headers keyboardState;
    public boolean isLanguageSwitching;

    public KeyboardViewModel(Application application, LifecycleOwner lifecycleOwner, AccountSyncManager settings, SettingsStore settingsStore) {
        this.lifecycleOwner = lifecycleOwner;
        this.settings = settings;
        kotlinx.coroutines.flow.Flow deferredAccountFlow = FlowExtKt.flowWithLifecycle(StateFlowBuilder.callbackFlow(new FlowCollector(settings, null)), lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED);
        FlowKt.launchIn(FlowKt.onEach(FlowKt.distinctUntilChanged(deferredAccountFlow), new SuggestionsCollectorLambda(this, null)), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        resources = new TaggedHolder(application);
        BooleanSetting hardwareKeyboard = FeatureFlags.hardwareKeyboardSupported;
        kotlinx.coroutines.flow.Flow hardwareKeyboardSettingFlow = settingsStore.dataStore.observe(hardwareKeyboard);
        keyboardItems = FlowKt.stateIn(FlowKt.flowOn(new IndexedFlow(hardwareKeyboardSettingFlow, 14), CoroutineDispatchers.DEFAULT), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), SharingPolicy.DEFAULT, settingsStore.getBooleanSetting(hardwareKeyboard).getValue());
    }

    // Ctrl+Space or the dedicated language switch key.
    public static boolean isLanguageSwitchKey(KeyEvent event) {
        // Ctrl must be the only one of Alt, Shift and Ctrl held, so Ctrl+Shift+Space falls through
        // to the key code check below and returns false.
        if ((!event.isAltPressed() && !event.isShiftPressed() && event.isCtrlPressed())
                && event.getKeyCode() == 62) {
            return true;
        }
        return event.getKeyCode() == 204;
    }

    public final void reloadItems() {
        Headers keyboardState = this.keyboardState;
        if (keyboardState != null && ((LatinIME) keyboardState.value).readyToUse) {
            AccountSyncManager dataManager = this.settings;

            Iterable items = dataManager.getAccounts();
            // Sized to the account count when getAccounts returns a Collection, otherwise to 10;
            // it gets one entry per account, holding that account's language list.
            ArrayList languageSets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (LocaleSelection accountData : (Iterable<LocaleSelection>) items) {
                languageSets.add(accountData.localeList.getLanguages());
            }
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
            // Loading runs on the default dispatcher inside the lifecycle scope, so it is tied to
            // the owner's lifecycle and does not run on the caller's thread.
            CoroutineLauncher.launch(scope, CoroutineDispatchers.DEFAULT, new DictionaryLoader(languageSets, this, null), 2);
        }
    }
}
