/*
 * Holds the current suggestions as an observable immutable list. refresh gets suggestions from the
 * object supplied by sourceProvider and publishes an immutable copy to itemsFlow. itemsStateFlow
 * is the same flow object, so collectors of either see each update.
 */
package app.settings.compose;

import androidx.lifecycle.ViewModel;

import app.input.session.StepAnalytics;
import inject.ValueSupplier;
import keyboard.suggest.SuggestionCallback;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class ItemsViewModel extends ViewModel {
    public String text;
    public final ValueSupplier sourceProvider;
    public final StepAnalytics settings;
    public final MutableStateFlow itemsFlow;
    public final MutableStateFlow itemsStateFlow;

    public ItemsViewModel(ValueSupplier viewSupplier, StepAnalytics stepAnalytics) {
        this.sourceProvider = viewSupplier;
        this.settings = stepAnalytics;
        this.itemsFlow = StateFlowKt.MutableStateFlow(ExtensionsKt.persistentListOf());
        // Both fields point at one flow, so nothing needs to keep them in sync.
        this.itemsStateFlow = this.itemsFlow;
    }

    public final void refresh() {
        ImmutableList list;
        List suggestions = ((SuggestionCallback) this.sourceProvider.get()).getSuggestions();
        // A null suggestion list, or a null from toImmutableList, falls back to the empty list. This is the same
        // value the flow starts with.
        ImmutableList items = (suggestions == null || (list = ExtensionsKt.toImmutableList((Iterable) suggestions)) == null) ? ExtensionsKt.persistentListOf() : list;
        // A MutableStateFlow does not emit a value equal to its current one, so a refresh that
        // finds the same suggestions notifies no collector.
        this.itemsFlow.setValue(items);
    }
}
