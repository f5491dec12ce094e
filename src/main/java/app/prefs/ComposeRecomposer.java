/*
 * Holds ten untyped fields that four constructors fill for unrelated jobs: preference flows read
 * from a DataStore, a layout state holder, a set of readiness conditions, and the remember/forget
 * bookkeeping of a Compose change pass. Each method casts the fields to the types one constructor
 * stores. launchUpdate relies on the DataStore constructor, isReady on the condition constructor,
 * and abandonAll, dispose, recordInsert and sortPendingChanges on the RememberSet constructor. In
 * that last role, recordInsert and sortPendingChanges fill the applied list, and dispose then
 * fires the forgotten and remembered callbacks and drops those observers from the root set.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Trace;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import zalvadex.ButtonDesign;
import androidx.compose.foundation.lazy.layout.G_2;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import app.animation.StringUtils2;
import kotlin.collections.CollectionsKt;
import collection.ForgetSet;
import collection.IntList;
import collection.RememberSet;
import app.settings2.SettingsStore;
import kotlin.coroutines.CoroutineContext;
import app.feedback.FormSession;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Lazy;
import app.function.Callback;
import ime.ImeHolder;
import iteration.SetIterator;
import app.keyboard2.FlagCondition;
import coroutines2.CoroutineLauncher;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.CoroutineScope;
import androidx.datastore.core.DataStore;
import accounts.sync.AccountSyncManager;
import vector.ObjectList;
import ru.yandex.androidkeyboard.alice.button.ZalvaDexView;

public final class ComposeRecomposer {
    /**
     * Typed per constructor: a boolean cursor-mode flow, the SettingsStore, the secondary-input
     * condition, or the ObjectList that dispose walks in reverse.
     */
    public final Object applied;
    public Object forgotten;
    public final Object owner;
    public Object pendingGroups;
    public Object pendingIndices;
    public Object pendingKeys;
    public Object pendingRemovals;
    /**
     * Either the CoroutineContext that launchUpdate launches with, the IME holder, the sync
     * manager, or the list of observers that dispose reports as remembered.
     */
    public final Object remembered;
    public Object pendingSlots;
    /**
     * Either the DataStore, a holder, the lazy host view, or the RememberSet that abandonAll
     * empties and dispose removes observers from.
     */
    public final Object root;

    /**
     * Each setting becomes a flow derived from one shared StateFlow of the store's data, all
     * running in a scope built from the process lifecycle scope and the given context;
     * pendingSlots keeps that scope for launchUpdate.
     */
    public ComposeRecomposer(Application application, DataStore dataStore, CoroutineContext coroutineContext, ProcessLifecycleOwner lifecycleSource) {
        this.root = dataStore;
        this.remembered = coroutineContext;
        CoroutineScope createScope = CoroutineLauncher.createScope(LifecycleOwnerKt.getLifecycleScope(lifecycleSource), coroutineContext);
        this.pendingSlots = createScope;
        Context applicationContext = application.getApplicationContext();
        StateFlow createFlow = FlowHelpers.createFlow(dataStore.getData(), createScope, coroutineContext);
        this.applied = FlowHelpers.createBooleanFlow(createFlow, new Preferences.Key("enable_cursor_mode"), Boolean.TRUE, createScope, coroutineContext);
        this.owner = StringUtils2.createFlagFlow("enable_voice_mode", createFlow, Boolean.TRUE, createScope, coroutineContext);
        // The swipe setting's default comes from a boolean resource, so it can vary with the
        // device configuration, while the other booleans default to fixed values.
        boolean changeSubtypeBySwipe = applicationContext.getResources().getBoolean(2131034132);
        this.forgotten = FlowHelpers.createBooleanFlow(createFlow, new Preferences.Key("pref_change_subtype_by_swipe"), Boolean.valueOf(changeSubtypeBySwipe), createScope, coroutineContext);
        this.pendingRemovals = StringUtils2.createFlagFlow("pref_globe_enabled", createFlow, Boolean.TRUE, createScope, coroutineContext);
        // Both variant settings are integers checked by a SettingValidator; the globe variant
        // defaults to 0 and the comma variant to 1.
        this.pendingGroups = FlowHelpers.createSettingFlow(createFlow, new Preferences.Key("pref_globe_variant"), new SettingValidator(1), 0, createScope, coroutineContext);
        this.pendingIndices = FlowHelpers.createSettingFlow(createFlow, new Preferences.Key("pref_comma_variant"), new SettingValidator(2), 1, createScope, coroutineContext);
        this.pendingKeys = FlowHelpers.createBooleanFlow(createFlow, new Preferences.Key("pref_editor_panel_enabled"), Boolean.FALSE, createScope, coroutineContext);
    }

    /**
     * Leaves pendingRemovals and pendingGroups null; forgotten starts as an empty Rect and
     * pendingKeys as a MutableStateFlow holding true.
     */
    public ComposeRecomposer(G_2 typedHolder, ImeHolder imeState, G_2 typedHolder2, SettingsStore settingsStore, KeyboardSettingsStore keyboardSettingsStore) {
        this.root = typedHolder;
        this.remembered = imeState;
        this.pendingSlots = typedHolder2;
        this.applied = settingsStore;
        this.owner = keyboardSettingsStore;
        this.forgotten = new Rect();
        this.pendingIndices = ButtonDesign.FloatingButton;
        this.pendingKeys = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);
    }

    /**
     * Stores seven FlagConditions for isReady: three read through their fragment's shown state,
     * two that must be false and two that must be true.
     */
    public ComposeRecomposer(Lazy lazyHostView, AccountSyncManager accountSyncManager, SettingsStore settingsStore, FlagCondition secondaryInputCondition, FlagCondition inputSessionCondition, FlagCondition suggestPanelCondition, FlagCondition firstRequiredCondition, FlagCondition secondRequiredCondition, FlagCondition firstBlockingCondition, FlagCondition secondBlockingCondition) {
        this.root = lazyHostView;
        this.remembered = accountSyncManager;
        this.pendingSlots = settingsStore;
        this.applied = secondaryInputCondition;
        this.owner = inputSessionCondition;
        this.forgotten = suggestPanelCondition;
        this.pendingRemovals = firstRequiredCondition;
        this.pendingGroups = secondRequiredCondition;
        this.pendingIndices = firstBlockingCondition;
        this.pendingKeys = secondBlockingCondition;
    }

    /**
     * remembered and pendingSlots point to the same ObjectList, so entries added through either
     * are seen by both. forgotten stays null unless assigned, and dispose checks for that. The
     * three pending lists are parallel: value, group and index share a position.
     */
    public ComposeRecomposer(RememberSet rememberSet) {
        this.root = rememberSet;
        Object rememberedList = new ObjectList(new RememberObserverHolder[16]);
        this.remembered = rememberedList;
        this.pendingSlots = rememberedList;
        this.applied = new ObjectList(new Object[16]);
        this.owner = new ObjectList(new Callback[16]);
        this.pendingRemovals = new ArrayList();
        this.pendingGroups = new IntList();
        this.pendingIndices = new IntList();
    }

    /**
     * Each observer is removed from the set before its onAbandoned runs, so after a full pass the
     * set is empty; an empty set returns before any trace section opens.
     */
    public void abandonAll() {
        RememberSet rememberSet = (RememberSet) this.root;
        if (rememberSet.isEmpty()) {
            return;
        }
        Trace.beginSection("Compose:abandons");
        try {
            SetIterator it = new SetIterator(rememberSet);
            while (it.hasNext()) {
                RememberObserver abandoning = (RememberObserver) it.next();
                it.remove();
                abandoning.onAbandoned();
            }
        } finally {
            Trace.endSection();
        }
    }

    public void dispose() {
        // With Integer.MIN_VALUE every queued index is at or above the position, so each pending
        // entry is moved into applied before any callback runs.
        sortPendingChanges(Integer.MIN_VALUE);
        ObjectList applied = (ObjectList) this.applied;
        int count = applied.size;
        RememberSet rememberSet = (RememberSet) this.root;
        if (count != 0) {
            Trace.beginSection("Compose:onForgotten");
            try {
                ForgetSet forgetSet = (ForgetSet) this.forgotten;
                // Walks applied from last to first, so callbacks fire in the reverse of insertion
                // order; removing each observer from rememberSet keeps a later abandonAll from
                // also abandoning it.
                for (int i = applied.size - 1; -1 < i; i--) {
                    Object obj = applied.elements[i];
                    if (obj instanceof RememberObserverHolder) {
                        RememberObserver forgottenObserver = ((RememberObserverHolder) obj).getWrapped();
                        rememberSet.remove(forgottenObserver);
                        forgottenObserver.onForgotten();
                    }
                    // An entry can be both kinds and then gets both callbacks; node callbacks
                    // found in forgetSet are released, others only deactivated, and a null
                    // forgetSet deactivates every one.
                    if (obj instanceof ComposeNodeLifecycleCallback) {
                        if (forgetSet != null && forgetSet.contains(obj)) {
                            ((ComposeNodeLifecycleCallback) obj).onRelease();
                        } else {
                            ((ComposeNodeLifecycleCallback) obj).onDeactivate();
                        }
                    }
                }
            } finally {
                Trace.endSection();
            }
        }
        // Remembered observers are handled after all forgotten ones, in insertion order, and are
        // likewise taken out of rememberSet.
        ObjectList remembered = (ObjectList) this.remembered;
        if (remembered.size != 0) {
            Trace.beginSection("Compose:onRemembered");
            try {
                Object[] elements = remembered.elements;
                int size = remembered.size;
                for (int index = 0; index < size; index++) {
                    // Every entry here is cast to RememberObserverHolder, so an entry of any other type throws; the
                    // entries are visited in insertion order.
                    RememberObserver rememberedObserver = ((RememberObserverHolder) elements[index]).getWrapped();
                    rememberSet.remove(rememberedObserver);
                    rememberedObserver.onRemembered();
                }
            } finally {
                Trace.endSection();
            }
        }
    }

    public void hideZalvaDex() {
        FormSession bottomPanel = (FormSession) this.pendingGroups;
        if (bottomPanel != null) {
            // The panel or its cached view may be null, and then nothing changes; otherwise the
            // view is set to View.GONE, hiding it and freeing its layout space.
            ZalvaDexView container = (ZalvaDexView) bottomPanel.cache;
            if (container != null) {
                ((View) container).setVisibility(8);
            }
        }
    }

    /**
     * Returns true only when no panel is shown, both blocking conditions are false and both
     * required conditions are true; checks stop at the first that fails, so later conditions are
     * not evaluated.
     */
    public boolean isReady() {
        if (((FlagCondition) this.applied).fragment.isSecondaryInputShown()) {
            return false;
        }
        if (((FlagCondition) this.owner).fragment.isInputSessionShown()) {
            return false;
        }
        if (((FlagCondition) this.forgotten).fragment.isSuggestPanelShown()) {
            return false;
        }
        if (((FlagCondition) this.pendingIndices).check()) {
            return false;
        }
        if (((FlagCondition) this.pendingKeys).check()) {
            return false;
        }
        if (!((FlagCondition) this.pendingRemovals).check()) {
            return false;
        }
        if (!((FlagCondition) this.pendingGroups).check()) {
            return false;
        }
        return true;
    }

    public void launchUpdate(boolean upload) {
        // Launches in pendingSlots as a CoroutineScope with remembered as its context, the two
        // values the DataStore constructor stores.
        UpdateBlock block = new UpdateBlock(this, upload, null);
        CoroutineContext coroutineContext = (CoroutineContext) this.remembered;
        CoroutineLauncher.launch((CoroutineScope) this.pendingSlots, coroutineContext, block, 2);
    }

    /**
     * Flushes queued entries whose index is at or after position, then queues the value only if
     * index lies between 0 and position minus one; any other index, negatives included, appends it
     * to applied at once. recordInsert(a, 5, 2, 3) queues a; a later recordInsert(b, 2, 0, -1)
     * first flushes a since 2 <= 3, then appends b.
     */
    public void recordInsert(Object value, int position, int group, int index) {
        sortPendingChanges(position);
        if (index >= 0 && index < position) {
            ((ArrayList) this.pendingRemovals).add(value);
            ((IntList) this.pendingGroups).add(group);
            ((IntList) this.pendingIndices).add(index);
            return;
        }
        ((ObjectList) this.applied).add(value);
    }

    /**
     * Moves every queued entry whose index is at or above position into applied, ordered by index
     * from highest to lowest, with ties ordered by group from highest to lowest; lower entries
     * stay queued. For position 4 and queued indices 2, 5, 4, the entries at 5 and 4 are appended
     * in that order and 2 stays.
     */
    public void sortPendingChanges(int position) {
        ArrayList pendingRemovals = (ArrayList) this.pendingRemovals;
        if (!pendingRemovals.isEmpty()) {
            List objects = null;
            IntList groups = null;
            IntList keys = null;
            int current = 0;
            while (true) {
                IntList indices = (IntList) this.pendingIndices;
                if (current >= indices.size) {
                    break;
                }
                if (position <= indices.get(current)) {
                    // Removing shifts the following entries down, so the same slot is checked again.
                    Object removing = pendingRemovals.remove(current);
                    // group receives the value from pendingIndices and key the one from
                    // pendingGroups, and the sort below compares groups first.
                    int group = indices.removeAt(current);
                    int key = ((IntList) this.pendingGroups).removeAt(current);
                    // The result lists are made on the first match, so when nothing qualifies
                    // objects stays null and applied is left unchanged.
                    if (objects == null) {
                        objects = CollectionsKt.mutableListOf(removing);
                        groups = new IntList();
                        groups.add(group);
                        keys = new IntList();
                        keys.add(key);
                        continue;
                    }
                    objects.add(removing);
                    groups.add(group);
                    keys.add(key);
                    continue;
                }
                current++;
            }
            if (objects != null) {
                int min = objects.size() - 1;
                // Exchange sort over all pairs, quadratic in the number of moved entries; each
                // swap moves object, key and group together so the three lists stay aligned.
                for (int first = 0; first < min; first++) {
                    int size = objects.size();
                    for (int second = first + 1; second < size; second++) {
                        int x = groups.get(first);
                        int y = groups.get(second);
                        // Swaps when the later entry has a larger group, or an equal group and a
                        // larger key, giving descending order; groups 3 and 7 with equal keys end
                        // as 7 then 3.
                        if (x < y || y == x && keys.get(first) < keys.get(second)) {
                            Object obj = objects.get(first);
                            objects.set(first, objects.get(second));
                            objects.set(second, obj);
                            int m = keys.get(first);
                            keys.set(first, keys.get(second));
                            keys.set(second, m);
                            int n = groups.get(first);
                            groups.set(first, groups.get(second));
                            groups.set(second, n);
                        }
                    }
                }
                ObjectList applied = (ObjectList) this.applied;
                // Appends after every entry already in applied.
                applied.addAll(applied.size, objects);
            }
        }
    }
}
