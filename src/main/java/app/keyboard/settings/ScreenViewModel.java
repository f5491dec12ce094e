/*
 * Assembles a ScreenState from the keyboard module's track, sync and push repositories and
 * republishes five of its state flows as fields and getters. It then starts three collectors in
 * viewModelScope. errorFlow feeds ReadyCheckCoroutine, and loadingFlow feeds FlushContinuation,
 * which may stop the session controller. itemsFlow feeds ReleaseContinuation, which runs the
 * store's action. The collectors are cancelled together with viewModelScope when the view model is
 * cleared.
 */
package app.keyboard.settings;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import app.settings2.SettingsStore;
import app.keyboard4.KeyboardModule;
import app.fenladex.ScreenState;
import app.prefs.ComposeRecomposer;
import app.prefs.KeyboardSettingsStore;
import app.prefs.SyncController;
import app.screen3.DialogVisibilityController;
import keyboard.config.ConfigSourceSupplier;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/**
 * Settings-screen ViewModel.
 * Builds a {@link ScreenState} from the module's repositories, exposes its flows
 * and observes three of them in the view model scope.
 */
public final class ScreenViewModel extends ViewModel {

    /**
     * Read by ReleaseContinuation on every itemsFlow value.
     */
    public final ConfigSourceSupplier store;
    /**
     * Stopped by FlushContinuation while its imeVisible flag is set.
     */
    public final DialogVisibilityController session;

    public final StateFlow titleFlow;
    public final StateFlow selectedFlow;
    public final ScreenState state;
    public final StateFlow itemsFlow;
    public final StateFlow loadingFlow;
    public final StateFlow errorFlow;
    public final SettingsStore cache;

    public ScreenViewModel(KeyboardModule module, SettingsStore cache,
                           ConfigSourceSupplier store, DialogVisibilityController session) {
        this.cache = cache;
        this.store = store;
        this.session = session;
        ComposeRecomposer recomposer = module.trackRepo;
        SyncController momRepo = module.syncRepo;
        KeyboardSettingsStore pushRepo = module.pushRepo;
        // ScreenState is filled field by field. The casts to StateFlow throw ClassCastException if
        // a repository exposes some other type.
        ScreenState state = new ScreenState();
        state.recomposer = recomposer;
        state.syncController = momRepo;
        state.settingsStore = pushRepo;
        state.owner = (StateFlow) recomposer.owner;
        state.syncFlow = (StateFlow) momRepo.syncState;
        state.forgotten = (StateFlow) recomposer.forgotten;
        state.gestureHandling = pushRepo.gestureHandling;
        state.backspaceSelectDelete = pushRepo.backspaceSelectDelete;
        this.state = state;
        // These five fields refer to the same flow objects just stored in state; nothing is
        // copied.
        this.itemsFlow = (StateFlow) state.owner;
        this.selectedFlow = (StateFlow) state.syncFlow;
        this.errorFlow = (StateFlow) state.forgotten;
        this.loadingFlow = (StateFlow) state.gestureHandling;
        this.titleFlow = (StateFlow) state.backspaceSelectDelete;
        // The collectors are launched last, after every field they read has been set.
        // viewModelScope may start them right away, and a StateFlow hands its current value to a
        // new collector first.
        Flow isReady = FlowKt.onEach(this.errorFlow, new ReadyCheckCoroutine(this, null));
        FlowKt.launchIn(isReady, ViewModelKt.getViewModelScope(this));
        Flow logFlow = FlowKt.onEach(this.loadingFlow, new FlushContinuation(this, null));
        FlowKt.launchIn(logFlow, ViewModelKt.getViewModelScope(this));
        Flow releaseFlow = FlowKt.onEach(this.itemsFlow, new ReleaseContinuation(this, null));
        FlowKt.launchIn(releaseFlow, ViewModelKt.getViewModelScope(this));
    }

    // The voice and gestures screen (SettingsUiUtils.VoiceSettingsScreen) reads the flows above
    // under the names below.

    /** The voice input switch (enable_voice_mode). */
    public final StateFlow getVoiceEnabled() {
        // Same flow that ReleaseContinuation observes.
        return this.itemsFlow;
    }

    /** The voice input's punctuation setting. */
    public final StateFlow getVoicePunctuationType() {
        return this.selectedFlow;
    }

    /** The language change by swiping the space key (pref_change_subtype_by_swipe). */
    public final StateFlow getChangeSubtypeBySwipe() {
        // Same flow that ReadyCheckCoroutine observes.
        return this.errorFlow;
    }

    /** The gesture typing switch. */
    public final StateFlow getGestureHandling() {
        // Same flow that FlushContinuation observes.
        return this.loadingFlow;
    }

    /** The select-and-delete by swiping from backspace. */
    public final StateFlow getBackspaceSelectDelete() {
        return this.titleFlow;
    }
}
