/*
 * View model that builds two flows when it is constructed. state is a StateFlow shared eagerly in
 * the view model's scope, made from a FlowAdapter over the SwitchingFlowCollector held in the
 * ImeController's second slot. events is a MutableSharedFlow made by s_2.a, and its read-only view
 * is exposed as stateFlow. The other fields hold the injected collaborators for other code, such
 * as ReloadAction reading stateHolder.first.
 */
package app.bouncer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.bridge.MultiAdapter;
import app.screen2.ScreenHelper;

import De.ConnectivityCheck;

import ime.text.ImeController;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import ja.s_2;

import providers.ValueProvider;

public final class TranslateViewModel extends ViewModel {
    public final ConnectivityCheck repository;
    public final SharedFlow stateFlow;
    public final StateFlow state;
    public final ImeController stateHolder;
    public final ValueProvider resourceProvider;
    public final ScreenHelper prefs;
    public final MultiAdapter settings;
    public final FlowCollector events;

    public TranslateViewModel(ConnectivityCheck connectivityCheck, ImeController imeController, ValueProvider resourceProvider, ScreenHelper screenHelper, MultiAdapter multiAdapter) {
        this.repository = connectivityCheck;
        this.stateHolder = imeController;
        this.resourceProvider = resourceProvider;
        this.prefs = screenHelper;
        this.settings = multiAdapter;
        // The cast throws ClassCastException unless imeController.second is a
        // SwitchingFlowCollector.
        SwitchingFlowCollector switchingFlowCollector = (SwitchingFlowCollector) imeController.second;
        // With Eagerly sharing, collection of the upstream starts now and lasts until the view
        // model's scope is cancelled.
        this.state = s_2.t(new FlowAdapter(0, switchingFlowCollector, this), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), EmptyAction.INSTANCE);
        this.events = s_2.a(0, 0, 0, 7);
        this.stateFlow = FlowKt.asSharedFlow((MutableSharedFlow) this.events);
    }
}
