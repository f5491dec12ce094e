package app.keyboard.settings;

import app.abt.FlowAdapter;
import app.cache.SettingsCache;
import app.flow.Flow2;
import app.flow.StateFlowBuilder;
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

    public final ConfigSourceSupplier store;
    public final DialogVisibilityController session;

    public final Flow2 titleFlow;
    public final Flow2 selectedFlow;
    public final ScreenState state;
    public final Flow2 itemsFlow;
    public final Flow2 loadingFlow;
    public final Flow2 errorFlow;
    public final SettingsCache cache;

    public ScreenViewModel(KeyboardModule module, SettingsCache cache,
                           ConfigSourceSupplier store, DialogVisibilityController session) {
        // Store and session are assigned before any collector is launched, because the collectors
        // read them as soon as the first value arrives.
        this.cache = cache;
        this.store = store;
        this.session = session;
        ComposeRecomposer recomposer = module.trackRepo;
        SyncController momRepo = module.syncRepo;
        KeyboardSettingsStore pushRepo = module.pushRepo;
        ScreenState state = new ScreenState();
        state.recomposer = recomposer;
        state.syncController = momRepo;
        state.settingsStore = pushRepo;
        // The state is filled before the public flows below are read from it; reordering would
        // leave those flows null.
        state.owner = (Flow2) recomposer.owner;
        state.syncFlow = (Flow2) momRepo.syncState;
        state.forgotten = (Flow2) recomposer.forgotten;
        state.gestureHandling = pushRepo.gestureHandling;
        state.backspaceSelectDelete = pushRepo.backspaceSelectDelete;
        this.state = state;
        this.itemsFlow = (Flow2) state.owner;
        this.selectedFlow = (Flow2) state.syncFlow;
        this.errorFlow = (Flow2) state.forgotten;
        this.loadingFlow = (Flow2) state.gestureHandling;
        this.titleFlow = (Flow2) state.backspaceSelectDelete;
        // The errorFlow, loadingFlow and itemsFlow collectors run in the view model scope, so they
        // stop when the view model is cleared.
        Flow2 isReady = new FlowAdapter(11, this.errorFlow, new ReadyCheckCoroutine(this, null));
        StateFlowBuilder.launchIn(isReady, ViewModelKt.getViewModelScope(this));
        // FlushContinuation watches loadingFlow, while ReleaseContinuation watches itemsFlow.
        Flow2 logFlow = new FlowAdapter(11, this.loadingFlow, new FlushContinuation(this, null));
        StateFlowBuilder.launchIn(logFlow, ViewModelKt.getViewModelScope(this));
        Flow2 releaseFlow = new FlowAdapter(11, this.itemsFlow, new ReleaseContinuation(this, null));
        StateFlowBuilder.launchIn(releaseFlow, ViewModelKt.getViewModelScope(this));
    }
}
