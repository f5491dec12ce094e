/*
 * Backs the flags debug screen. For each of the five setting kinds it exposes a list of
 * per-setting live states narrowed by a shared search query, and it also exposes a search result
 * derived from the repository config and writes or clears flag values. The constructor builds
 * everything in one pass. For each kind it takes that kind's entries from
 * FeatureFlags.getConfig(), sorts them by name, turns each into a StateFlow of its stored value,
 * and combines the fixed list with the query through an ItemFilter. The query is the only mutable
 * state shared between these pipelines: every filtered list and the search result are derived from
 * it together with their own sources.
 */
package app.flags;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import app.abt.FlagsRepository;
import app.abt.WriteEntryContinuation;
import app.abt.WriteTagContinuation;
import kotlin.jvm.functions.Function1;
import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.settings2.FloatSetting;
import app.settings2.IntSetting;
import app.settings2.LongFlagObserver;
import app.settings2.LongSetting;
import app.settings2.LongSetting2;
import app.settings2.SettingsStore;
import app.settings2.Setting;
import app.settings2.StringSetting;

import accounts.sync.TransformFlow;


import scheduling.CoroutineContext;

import collections.EmptyEmojiListProvider;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.Flow;
import flow.SharingPolicy;
import flow.StateFlowBuilder;

import collections.ListUtils;
import app.collections.ListsKt;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class ItemsViewModel extends ViewModel {
    /**
     * Set to CoroutineContext.DEFAULT, the same context that every flowOn call in the constructor
     * uses.
     */
    public final CoroutineContext dispatcher;
    /**
     * Supplies the stored-value observers, the initial values and the config for the search
     * result, and through valueSource it performs the writes.
     */
    public final SettingsStore repository;
    /**
     * Starts as null, meaning no query. queryFlow is the same object, so a value set here reaches
     * every combined flow.
     */
    public final MutableStateFlow queryState;
    public final MutableStateFlow queryFlow;
    public final StateFlow typeAItems;
    /**
     * Boolean flags filtered by the query. typeBItems to typeEItems hold the float, int, long and
     * string kinds, in that order.
     */
    public final StateFlow typeBItems;
    public final StateFlow typeCItems;
    public final StateFlow typeDItems;
    public final StateFlow typeEItems;
    /**
     * Stays null until the combined config and query flow emits.
     */
    public final StateFlow searchResults;

    public ItemsViewModel(SettingsStore settingsStore) {
        CoroutineContext defaultContext = CoroutineContext.DEFAULT;
        this.repository = settingsStore;
        this.dispatcher = defaultContext;
        this.queryState = StateFlowKt.MutableStateFlow(null);
        // Must be assigned before the combine calls below, which read this.queryFlow.
        this.queryFlow = this.queryState;

        // Boolean settings: one state per setting, then filtered by the query.
        FeatureFlags configHolder = FeatureFlags.instance;
        Iterable configList = FeatureFlags.getConfig();
        ArrayList booleanSettings = new ArrayList();
        for (Object setting : configList) {
            if (setting instanceof BooleanSetting) {
                booleanSettings.add(setting);
            }
        }
        // ItemComparator(0) casts to BooleanSetting, matching the instanceof check above; if the
        // key and the type disagree, sorting throws ClassCastException.
        Iterable sortedBooleans = (Iterable) ListUtils.sortedWith(booleanSettings, new ItemComparator(0));
        // The size hint only sets the ArrayList's initial capacity.
        ArrayList booleanFlows = new ArrayList(ListsKt.sizeOrDefault(sortedBooleans, 10));
        for (Object item : sortedBooleans) {
            BooleanSetting booleanSetting = (BooleanSetting) item;
            // Each setting gets its own state. Its start value comes from a direct
            // getBooleanSetting read, and stateIn holds that value until the observer first emits.
            Flow booleanSource = FlowKt.flowOn(settingsStore.dataStore.observeBoolean(booleanSetting), defaultContext);
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            SharingStarted policy = SharingPolicy.EAGERLY;
            booleanFlows.add(FlowKt.stateIn(booleanSource, scope, policy, settingsStore.getBooleanSetting(booleanSetting)));
        }
        // This state is local and never reassigned, so the filtered list is recomputed only when
        // the query changes; a changed flag value travels inside that item's own StateFlow
        // instead.
        MutableStateFlow booleanListState = StateFlowKt.MutableStateFlow(CollectionsKt.toList(booleanFlows));
        // Variant 0 must match the BooleanSetting kind, because the filter casts each item's value
        // to BooleanSetting2.
        ItemFilter booleanFilter = new ItemFilter(3, null, 0);
        Flow booleanResults = FlowKt.flowOn(FlowKt.combine(this.queryFlow, booleanListState, booleanFilter), defaultContext);
        CoroutineScope scopeA = ViewModelKt.getViewModelScope(this);
        SharingStarted listPolicy = SharingPolicy.LAZILY;
        // The filtered lists use SharingPolicy.LAZILY and start from EmptyEmojiListProvider.EMPTY,
        // while the per-setting states use SharingPolicy.EAGERLY.
        this.typeAItems = FlowKt.stateIn(booleanResults, scopeA, listPolicy, EmptyEmojiListProvider.EMPTY);

        // The float, int, long and string kinds repeat the boolean steps with comparator and
        // filter keys 1 to 4, and each key must match that kind's type.
        FeatureFlags configHolder2 = FeatureFlags.instance;
        Iterable configList2 = FeatureFlags.getConfig();
        ArrayList floatSettings = new ArrayList();
        for (Object setting : configList2) {
            if (setting instanceof FloatSetting) {
                floatSettings.add(setting);
            }
        }
        Iterable sortedFloats = (Iterable) ListUtils.sortedWith(floatSettings, new ItemComparator(1));
        ArrayList floatFlows = new ArrayList(ListsKt.sizeOrDefault(sortedFloats, 10));
        for (Object item : sortedFloats) {
            FloatSetting floatSetting = (FloatSetting) item;
            Flow floatSource = FlowKt.flowOn(settingsStore.dataStore.observeFloat(floatSetting), defaultContext);
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            SharingStarted policy = SharingPolicy.EAGERLY;
            floatFlows.add(FlowKt.stateIn(floatSource, scope, policy, settingsStore.getFloatSetting(floatSetting)));
        }
        MutableStateFlow floatListState = StateFlowKt.MutableStateFlow(CollectionsKt.toList(floatFlows));
        ItemFilter floatFilter = new ItemFilter(3, null, 1);
        Flow floatResults = FlowKt.flowOn(FlowKt.combine(this.queryFlow, floatListState, floatFilter), defaultContext);
        CoroutineScope scopeB = ViewModelKt.getViewModelScope(this);
        this.typeBItems = FlowKt.stateIn(floatResults, scopeB, listPolicy, EmptyEmojiListProvider.EMPTY);

        FeatureFlags configHolder3 = FeatureFlags.instance;
        Iterable configList3 = FeatureFlags.getConfig();
        ArrayList intSettings = new ArrayList();
        for (Object setting : configList3) {
            if (setting instanceof IntSetting) {
                intSettings.add(setting);
            }
        }
        Iterable sortedInts = (Iterable) ListUtils.sortedWith(intSettings, new ItemComparator(2));
        ArrayList intFlows = new ArrayList(ListsKt.sizeOrDefault(sortedInts, 10));
        for (Object item : sortedInts) {
            IntSetting intSetting = (IntSetting) item;
            Flow intSource = FlowKt.flowOn(settingsStore.dataStore.observeInt(intSetting), defaultContext);
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            SharingStarted policy = SharingPolicy.EAGERLY;
            intFlows.add(FlowKt.stateIn(intSource, scope, policy, settingsStore.getIntSetting(intSetting)));
        }
        MutableStateFlow intListState = StateFlowKt.MutableStateFlow(CollectionsKt.toList(intFlows));
        ItemFilter intFilter = new ItemFilter(3, null, 2);
        Flow intResults = FlowKt.flowOn(FlowKt.combine(this.queryFlow, intListState, intFilter), defaultContext);
        CoroutineScope scopeC = ViewModelKt.getViewModelScope(this);
        this.typeCItems = FlowKt.stateIn(intResults, scopeC, listPolicy, EmptyEmojiListProvider.EMPTY);

        FeatureFlags configHolder4 = FeatureFlags.instance;
        Iterable configList4 = FeatureFlags.getConfig();
        ArrayList longSettings = new ArrayList();
        for (Object setting : configList4) {
            if (setting instanceof LongSetting) {
                longSettings.add(setting);
            }
        }
        Iterable sortedLongs = (Iterable) ListUtils.sortedWith(longSettings, new ItemComparator(3));
        ArrayList longFlows = new ArrayList(ListsKt.sizeOrDefault(sortedLongs, 10));
        for (Object item : sortedLongs) {
            LongSetting longSetting = (LongSetting) item;
            Flow longSource = FlowKt.flowOn(settingsStore.dataStore.observeLong(longSetting), defaultContext);
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            SharingStarted policy = SharingPolicy.EAGERLY;
            // Long settings differ here: the start value comes from resolveSetting with the string
            // cache and LongFlagObserver.INSTANCE, cast to LongSetting2, rather than from a
            // getter.
            LongSetting2 longSetting3 = (LongSetting2) settingsStore.resolveSetting(longSetting, settingsStore.stringCache, LongFlagObserver.INSTANCE);
            longFlows.add(FlowKt.stateIn(longSource, scope, policy, longSetting3));
        }
        MutableStateFlow longListState = StateFlowKt.MutableStateFlow(CollectionsKt.toList(longFlows));
        ItemFilter longFilter = new ItemFilter(3, null, 3);
        Flow longResults = FlowKt.flowOn(FlowKt.combine(this.queryFlow, longListState, longFilter), defaultContext);
        CoroutineScope scopeD = ViewModelKt.getViewModelScope(this);
        this.typeDItems = FlowKt.stateIn(longResults, scopeD, listPolicy, EmptyEmojiListProvider.EMPTY);

        FeatureFlags configHolder5 = FeatureFlags.instance;
        Iterable configList5 = FeatureFlags.getConfig();
        ArrayList stringSettings = new ArrayList();
        for (Object setting : configList5) {
            if (setting instanceof StringSetting) {
                stringSettings.add(setting);
            }
        }
        Iterable sortedStrings = (Iterable) ListUtils.sortedWith(stringSettings, new ItemComparator(4));
        ArrayList stringFlows = new ArrayList(ListsKt.sizeOrDefault(sortedStrings, 10));
        for (Object item : sortedStrings) {
            StringSetting stringSetting = (StringSetting) item;
            Flow stringSource = FlowKt.flowOn(settingsStore.dataStore.observeString(stringSetting), defaultContext);
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            SharingStarted policy = SharingPolicy.EAGERLY;
            stringFlows.add(FlowKt.stateIn(stringSource, scope, policy, settingsStore.getStringSetting(stringSetting)));
        }
        MutableStateFlow stringListState = StateFlowKt.MutableStateFlow(CollectionsKt.toList(stringFlows));
        ItemFilter stringFilter = new ItemFilter(3, null, 4);
        Flow stringResults = FlowKt.flowOn(FlowKt.combine(this.queryFlow, stringListState, stringFilter), defaultContext);
        CoroutineScope scopeE = ViewModelKt.getViewModelScope(this);
        this.typeEItems = FlowKt.stateIn(stringResults, scopeE, listPolicy, EmptyEmojiListProvider.EMPTY);

        // The repository config is mapped with a NavigationRowContent that holds this view model,
        // then joined with the query by TransformFlow, which uses TryAutoLoginContinuation as the
        // combiner.
        Flow configSource = FlowKt.flowOn(StateFlowBuilder.map(this.repository.config, new NavigationRowContent(0, null, this)), defaultContext);
        TryAutoLoginContinuation searchCombiner = new TryAutoLoginContinuation(3, null, 0);
        TransformFlow searchFlow = new TransformFlow(configSource, this.queryFlow, searchCombiner);
        CoroutineScope scopeF = ViewModelKt.getViewModelScope(this);
        SharingStarted searchPolicy = SharingPolicy.EAGERLY;
        // Unlike the lists, this state uses SharingPolicy.EAGERLY and starts from null.
        this.searchResults = FlowKt.stateIn(searchFlow, scopeF, searchPolicy, null);
    }

    /**
     * Writes go through valueSource.applyUpdate as a continuation object: a null value selects
     * WriteTagContinuation and any other value selects WriteEntryContinuation.
     */
    public final void updateValue(Setting setting, Object value) {
        FlagsRepository flagsRepository = this.repository.valueSource;
        // A null value bypasses the validator, so a clear always reaches applyUpdate.
        if (value == null) {
            flagsRepository.applyUpdate(new WriteTagContinuation(setting, flagsRepository, null));
            return;
        }
        // Only write values accepted by the setting's validator, if it has one.
        Function1 validator = setting.getValidator();
        // A value the validator rejects is dropped without a write or any signal to the caller.
        // The validator must return a Boolean, or the cast throws.
        if (validator == null || ((Boolean) validator.invoke(value)).booleanValue()) {
            flagsRepository.applyUpdate(new WriteEntryContinuation(setting, value, flagsRepository, null));
        }
    }

    // The flags debug screen (KeyboardUiUtils.AbtFlagsScreen) reads the lists by the flag kind and
    // calls back by these names.

    /** The text the flags are searched by (null: none). */
    public final MutableStateFlow getSearchText() {
        return this.queryFlow;
    }

    public final StateFlow getBooleanFlags() {
        return this.typeAItems;
    }

    /** The fractional flags (FloatSetting). */
    public final StateFlow getDoubleFlags() {
        return this.typeBItems;
    }

    public final StateFlow getIntFlags() {
        return this.typeCItems;
    }

    public final StateFlow getLongFlags() {
        return this.typeDItems;
    }

    public final StateFlow getStringFlags() {
        return this.typeEItems;
    }

    /** The flag the search text names (null when none). */
    public final StateFlow getSelectedFlag() {
        return this.searchResults;
    }

    /**
     * Delegates to updateValue, so passing null clears the flag instead of writing it.
     */
    public final void onValueChange(Setting key, Object value) {
        updateValue(key, value);
    }

    public final void onSearchTextChange(String text) {
        // Setting a value equal to the current one does not re-emit, because MutableStateFlow
        // drops equal values.
        this.queryState.setValue(text);
    }

    /** Clears every flag's debug value, so each flag falls back to its config or default value. */
    public final void onResetAllFlags() {
        // Config entries that are not Setting instances are skipped, and each remaining flag gets
        // one null write, in config order.
        for (Object setting : FeatureFlags.getConfig()) {
            if (setting instanceof Setting) {
                updateValue((Setting) setting, null);
            }
        }
    }
}
