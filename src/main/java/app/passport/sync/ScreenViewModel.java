/*
 * Builds a DependencyHolder from module.pushRepo and exposes its nine slots as ReadonlyFlow
 * fields. It also keeps a boolean state that starts false and combines two feature-flag
 * observations into uiState. uiState is moved onto the given coroutine context and shared with
 * viewModelScope as its scope. Every field is set in the constructor, in the order shown.
 */
package app.passport.sync;

import app.fenladex.AnalyticsReporter;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import coroutines2.CoroutineLauncher;

import app.keyboard4.KeyboardModule;

import kotlin.coroutines.CoroutineContext;

import flags.FlagDefaults;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadonlyFlow;
import flow.SharingPolicy;
import flow.StateFlowBuilder;

import kotlinx.coroutines.CoroutineScope;

import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;

import accounts.sync.TransformFlow;

public final class ScreenViewModel
        extends ViewModel {

    public final CoroutineContext repository;
    public final AnalyticsReporter router;
    public final DependencyHolder holder;

    public final ReadonlyFlow stateFlow;

    public final ReadonlyFlow eventFlow;
    public final ReadonlyFlow errorFlow;
    public final ReadonlyFlow statusFlow;

    public final ReadonlyFlow resultFlow;

    public final ReadonlyFlow loadingFlow;

    public final MutableStateFlow stateValue;
    public final ReadonlyFlow stateHolder;

    public final TransformFlow combinedFlow;
    public final ReadonlyFlow uiState;
    public final ReadonlyFlow pageState;
    public final ReadonlyFlow sheetState;
    public final ReadonlyFlow dialogState;

    public ScreenViewModel(KeyboardModule module, SettingsStore settingsStore, CoroutineContext coroutineContext, AnalyticsReporter reporter) {
        repository = coroutineContext;
        router = reporter;
        holder = new DependencyHolder(module.pushRepo);
        // Each cast needs the holder slot to contain a ReadonlyFlow. That depends on which
        // DependencyHolder constructor the type of pushRepo selects; anything else throws
        // ClassCastException here.
        stateFlow = (ReadonlyFlow) holder.cachedTracker;
        eventFlow = (ReadonlyFlow) holder.cachedTheme;
        errorFlow = (ReadonlyFlow) holder.cachedController;
        statusFlow = (ReadonlyFlow) holder.cachedHelper;
        resultFlow = (ReadonlyFlow) holder.trackerFactory;
        loadingFlow = (ReadonlyFlow) holder.trackerProvider;

        // stateValue is the writable flow, and stateHolder is built from that same
        // MutableStateFlow for readers.
        MutableStateFlow $this$value$iv = StateFlowBuilder.of(Boolean.valueOf(false));
        stateValue = $this$value$iv;
        stateHolder = new ReadonlyFlow($this$value$iv);

        BooleanSetting booleanSetting = FeatureFlags.aiFixButtonInSuggestPanel;
        Flow observeFixButton = settingsStore.dataStore.observe(booleanSetting);

        BooleanSetting booleanSetting2 = FeatureFlags.aiFixSuggestInSuggestPanel;
        Flow observeFixSuggest = settingsStore.dataStore.observe(booleanSetting2);

        FlagDefaults flagDefaults = new FlagDefaults(3, null, 2);

        // The combined flow is built from the two BooleanSetting observations together with
        // flagDefaults.
        combinedFlow = new TransformFlow(observeFixButton, observeFixSuggest, flagDefaults);

        // The combined flow is placed on repository, the coroutine context passed to the
        // constructor.
        Flow combinedWithRepo = StateFlowBuilder.flowOn(combinedFlow, repository);

        CoroutineScope k = ViewModelKt.getViewModelScope(this);
        SharingStarted sharingPolicy = SharingPolicy.instance;
        // SuspendAwaitCoroutine receives this before pageState, sheetState and dialogState are
        // assigned, so anything it reads from them at creation time is still null.
        SuspendAwaitCoroutine awaitCoroutine = new SuspendAwaitCoroutine(this, null);
        uiState = new ReadonlyFlow(StateFlowBuilder.stateIn(combinedWithRepo, k, sharingPolicy, CoroutineLauncher.launch(EmptyCoroutineContext.INSTANCE, awaitCoroutine)));

        // The last three slots are read after uiState and follow the same ReadonlyFlow cast rule
        // as the first six.
        pageState = (ReadonlyFlow) holder.stateProvider;
        sheetState = (ReadonlyFlow) holder.controllerProvider;
        dialogState = (ReadonlyFlow) holder.provider;
    }
}
