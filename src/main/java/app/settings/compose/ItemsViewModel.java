package app.settings.compose;

import androidx.lifecycle.ViewModel;

import app.input.session.StepAnalytics;
import keyboard.suggest.SuggestionCallback;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

/**
 * itemsStateFlow is the same object as itemsFlow, not a separate copy.
 */
public final class ItemsViewModel extends ViewModel {
    public String text;
    public final fi.g_2 sourceProvider;
    public final StepAnalytics settings;
    public final MutableStateFlow itemsFlow;
    public final MutableStateFlow itemsStateFlow;

    public ItemsViewModel(fi.g_2 viewSupplier, StepAnalytics stepAnalytics) {
        this.sourceProvider = viewSupplier;
        this.settings = stepAnalytics;
        this.itemsFlow = StateFlowKt.MutableStateFlow(ea.h_2.b);
        this.itemsStateFlow = this.itemsFlow;
    }

    public final void refresh() {
        da.b_2 list;
        List suggestions = ((SuggestionCallback) this.sourceProvider.get()).getSuggestions();
        // A null suggestion list, or a null from f0, falls back to ea.h_2.b. This is the same
        // value the flow starts with.
        da.b_2 items = (suggestions == null || (list = X0.a_2.f0((Iterable) suggestions)) == null) ? ea.h_2.b : list;
        this.itemsFlow.setValue(items);
    }
}
