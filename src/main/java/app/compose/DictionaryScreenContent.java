/*
 * Renders one screen body from an incoming PaddingValues plus MutableState holders and callbacks
 * captured at construction. invoke first shows a message dialog when messageState holds a Pair,
 * and a confirm dialog when resetDialogVisible is true. It then derives inner padding from the
 * incoming padding and the current layout direction. Most of the screen is a DebugSettingsScreen
 * built from the remaining states and callbacks; it is cached in the composition, rebuilt only
 * when one of its inputs changes, and passed with the padding to r_2.a. No field is written after
 * the constructor.
 */
package app.compose;

import kotlin.Pair;
import kotlin.Unit;

import app.dispatch2.CompositionLocals;

import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import app.function.ThreeArgFunction;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.foundation.layout.PaddingValues;

import math.ArrayUtils;

import quad.Quad;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.yandex.passport.common.util.k_2;
import com.yandex.passport.internal.util.r_2;

public final class DictionaryScreenContent implements kotlin.jvm.functions.Function3 {
    /**
     * invoke reads messageState, resetDialogVisible, onResetConfirm, onResetCancel and
     * onActionButton directly. Every other field is only forwarded to DebugSettingsScreen and
     * listed among its cache keys.
     */
    public final MutableState categoryState;
    public final Quad contentPadding;
    public final MutableState dialogState;
    public final MutableState errorState;
    public final MutableState exportState;
    public final MutableState filterState;
    public final MutableState hintState;
    public final MutableState historyState;
    public final MutableState importState;
    public final MutableState isLoadingState;
    public final MutableState languageState;
    public final MutableState messageState;
    public final Callback onActionButton;
    public final Callback onAddWord;
    public final Callback onBackClick;
    public final Function1 onCategorySelect;
    public final Callback onClearAll;
    public final Function1 onDialogDismiss;
    public final Function1 onErrorDismiss;
    public final Function1 onExportConfirm;
    public final Function1 onFilterSelect;
    public final Function1 onHintDismiss;
    public final Function1 onHistoryClear;
    public final Callback onHistoryItemClick;
    public final Function1 onImportConfirm;
    public final Callback onItemDelete;
    public final Callback onItemEdit;
    public final Callback onItemLongClick;
    public final Callback onKeyboardAction;
    public final Function1 onLanguageSelect;
    public final Callback onNavigateBack;
    public final Function1 onProgressDismiss;
    public final Callback onResetCancel;
    public final Callback onResetConfirm;
    public final Function1 onRetry;
    public final Callback onScrollEnd;
    public final Function1 onSearchQueryChange;
    public final Function2 onSearchSubmit;
    public final Function1 onSelectDictionary;
    public final Function1 onSortSelect;
    public final Function1 onStatsRefresh;
    public final Function1 onSuccessDismiss;
    public final Function1 onSyncConfirm;
    public final Function1 onThemeSelect;
    public final Function1 onTipDismiss;
    public final Function1 onToggleItem;
    public final Function1 onWordSelect;
    public final MutableState progressState;
    public final MutableState resetDialogVisible;
    public final MutableState searchQueryState;
    public final MutableState selectedDictionaryState;
    public final MutableState sortState;
    public final MutableState statsState;
    public final MutableState successState;
    public final MutableState syncState;
    public final MutableState themeState;
    public final MutableState tipState;
    public final MutableState toggleState;
    public final MutableState wordListState;

    /**
     * Stores each argument unchanged. The parameter order differs from the field order, and many
     * neighbouring parameters share a type, so a swapped argument at a call site still compiles
     * but wires the wrong state or callback.
     */
    public DictionaryScreenContent(MutableState messageState, MutableState resetDialogVisible, Callback onResetConfirm, Callback onResetCancel, Callback onBackClick, Callback onClearAll, MutableState toggleState, Function1 onToggleItem, MutableState selectedDictionaryState, Function1 onSelectDictionary, MutableState searchQueryState, Function1 onSearchQueryChange, MutableState isLoadingState, Function1 onRetry, MutableState errorState, Function1 onErrorDismiss, MutableState progressState, Function1 onProgressDismiss, MutableState successState, Function1 onSuccessDismiss, Callback onItemLongClick, Callback onItemEdit, Callback onItemDelete, MutableState wordListState, Function1 onWordSelect, MutableState categoryState, Function1 onCategorySelect, Callback onAddWord, MutableState importState, Function1 onImportConfirm, MutableState exportState, Function1 onExportConfirm, MutableState syncState, Function1 onSyncConfirm, MutableState languageState, Function1 onLanguageSelect, MutableState themeState, Function1 onThemeSelect, MutableState sortState, Function1 onSortSelect, MutableState filterState, Function1 onFilterSelect, MutableState hintState, Function1 onHintDismiss, MutableState tipState, Function1 onTipDismiss, MutableState historyState, Function1 onHistoryClear, Callback onHistoryItemClick, MutableState statsState, Function1 onStatsRefresh, Callback onNavigateBack, Quad contentPadding, Callback onScrollEnd, Function2 onSearchSubmit, Callback onKeyboardAction, MutableState dialogState, Function1 onDialogDismiss, Callback onActionButton) {
        this.messageState = messageState;
        this.resetDialogVisible = resetDialogVisible;
        this.onResetConfirm = onResetConfirm;
        this.onResetCancel = onResetCancel;
        this.onBackClick = onBackClick;
        this.onClearAll = onClearAll;
        this.toggleState = toggleState;
        this.onToggleItem = onToggleItem;
        this.selectedDictionaryState = selectedDictionaryState;
        this.onSelectDictionary = onSelectDictionary;
        this.searchQueryState = searchQueryState;
        this.onSearchQueryChange = onSearchQueryChange;
        this.isLoadingState = isLoadingState;
        this.onRetry = onRetry;
        this.errorState = errorState;
        this.onErrorDismiss = onErrorDismiss;
        this.progressState = progressState;
        this.onProgressDismiss = onProgressDismiss;
        this.successState = successState;
        this.onSuccessDismiss = onSuccessDismiss;
        this.onItemLongClick = onItemLongClick;
        this.onItemEdit = onItemEdit;
        this.onItemDelete = onItemDelete;
        this.wordListState = wordListState;
        this.onWordSelect = onWordSelect;
        this.categoryState = categoryState;
        this.onCategorySelect = onCategorySelect;
        this.onAddWord = onAddWord;
        this.importState = importState;
        this.onImportConfirm = onImportConfirm;
        this.exportState = exportState;
        this.onExportConfirm = onExportConfirm;
        this.syncState = syncState;
        this.onSyncConfirm = onSyncConfirm;
        this.languageState = languageState;
        this.onLanguageSelect = onLanguageSelect;
        this.themeState = themeState;
        this.onThemeSelect = onThemeSelect;
        this.sortState = sortState;
        this.onSortSelect = onSortSelect;
        this.filterState = filterState;
        this.onFilterSelect = onFilterSelect;
        this.hintState = hintState;
        this.onHintDismiss = onHintDismiss;
        this.tipState = tipState;
        this.onTipDismiss = onTipDismiss;
        this.historyState = historyState;
        this.onHistoryClear = onHistoryClear;
        this.onHistoryItemClick = onHistoryItemClick;
        this.statsState = statsState;
        this.onStatsRefresh = onStatsRefresh;
        this.onNavigateBack = onNavigateBack;
        this.contentPadding = contentPadding;
        this.onScrollEnd = onScrollEnd;
        this.onSearchSubmit = onSearchSubmit;
        this.onKeyboardAction = onKeyboardAction;
        this.dialogState = dialogState;
        this.onDialogDismiss = onDialogDismiss;
        this.onActionButton = onActionButton;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String first;
        String second;
        // This PaddingValues is both a change key, tested in the flag step below, and the base for
        // the inner padding computed later.
        PaddingValues layoutScope = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When neither bit 1 nor bit 2 is set, one of them is filled in from
        // composer.changed(layoutScope): 4 if true, 2 if false.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(layoutScope) ? 4 : 2;
        }
        // The mask 19 covers bits 0, 1 and 4. Flags 0 with g false become 2, and 2 & 19 = 2, so
        // the content branch runs. Flags 16 with g false become 18, and only then can composer.getSkipping()
        // send control to composer.skipToGroupEnd(). With g true bit 1 stays clear, so the masked value never
        // equals 18.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            // The Pair is fetched once here for the null test and again for the title and for the
            // text. If a later read yields null, that piece falls back to an empty string instead
            // of throwing.
            Pair message = (Pair) this.messageState.getValue();
            // The group is opened whether or not the dialog shows, which keeps the composer's
            // group layout the same on both paths. Without the start/end pair, the dialog's slots
            // would shift the slots that follow.
            composer.startReplaceableGroup(-607019473);
            if (message != null) {
                Pair message2 = (Pair) this.messageState.getValue();
                // For example, Pair("Saved", null) gives the title "Saved" here and the text "" on
                // the next line.
                String title = (message2 == null || (first = (String) message2.getFirst()) == null) ? "" : first;
                Pair message3 = (Pair) this.messageState.getValue();
                String text = (message3 == null || (second = (String) message3.getSecond()) == null) ? "" : second;
                String string = ArrayUtils.stringResource(2132017490, composer);
                Callback callback = this.onActionButton;
                // The resource id is resolved through stringResource on each run. onActionButton
                // fills two argument positions, so the same callback is handed to both.
                k_2.e(null, 0, null, title, text, string, null, callback, callback, composer, 0, 71);
            }
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-607006339);
            // The value is cast to Boolean and unboxed, so resetDialogVisible holding null or a
            // non-Boolean makes this line throw.
            if (((Boolean) this.resetDialogVisible.getValue()).booleanValue()) {
                // Unlike the message dialog, this call uses fixed strings, passes "Cancel" where
                // the message dialog passes null, and gives separate confirm and cancel callbacks.
                k_2.e(null, 0, null, "Reset all dictionaries", "Are you sure?", ArrayUtils.stringResource(2132017490, composer), "Cancel", this.onResetConfirm, this.onResetCancel, composer, 1600512, 7);
            }
            composer.endReplaceGroup();
            // Reading the direction through consume ties this body to
            // CompositionLocals.LocalLayoutDirection, so a change in that local recomposes it. The
            // direction is then passed to c_2.e and c_2.d.
            LayoutDirection textLayoutScope = (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
            float f = 16;
            // Three of the four values add 16 to a value taken from the incoming padding: c_2.e
            // and c_2.d receive the layout direction, and the top uses calculateTopPadding. The
            // fourth value is 0.0f. For example, incoming values of 8, 24 and 8 give 24, 40 and
            // 24.
            PaddingValues padding = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.e(layoutScope, textLayoutScope) + f, androidx.compose.foundation.layout.c_2.calculateTopPadding(layoutScope) + f, androidx.compose.foundation.layout.c_2.d(layoutScope, textLayoutScope) + f, 0.0f, 8);
            composer.startReplaceableGroup(-606953909);
            // The non-short-circuit | makes every changed call run on every pass. Each call checks
            // and stores its own slot, so skipping some calls would misalign the rest. The keys
            // are the DebugSettingsScreen arguments in the same order, with contentPadding
            // compared by reference through changedInstance. A new constructor argument needs a
            // key here too, or the cached screen keeps the old value.
            boolean changed = composer.changed(this.onBackClick) | composer.changed(this.onClearAll) | composer.changed(this.toggleState) | composer.changed(this.onToggleItem) | composer.changed(this.selectedDictionaryState) | composer.changed(this.onSelectDictionary) | composer.changed(this.searchQueryState) | composer.changed(this.onSearchQueryChange) | composer.changed(this.isLoadingState) | composer.changed(this.onRetry) | composer.changed(this.errorState) | composer.changed(this.onErrorDismiss) | composer.changed(this.progressState) | composer.changed(this.onProgressDismiss) | composer.changed(this.successState) | composer.changed(this.onSuccessDismiss) | composer.changed(this.onItemLongClick) | composer.changed(this.onItemEdit) | composer.changed(this.onItemDelete) | composer.changed(this.wordListState) | composer.changed(this.onWordSelect) | composer.changed(this.categoryState) | composer.changed(this.onCategorySelect) | composer.changed(this.onAddWord) | composer.changed(this.importState) | composer.changed(this.onImportConfirm) | composer.changed(this.exportState) | composer.changed(this.onExportConfirm) | composer.changed(this.syncState) | composer.changed(this.onSyncConfirm) | composer.changed(this.languageState) | composer.changed(this.onLanguageSelect) | composer.changed(this.themeState) | composer.changed(this.onThemeSelect) | composer.changed(this.sortState) | composer.changed(this.onSortSelect) | composer.changed(this.filterState) | composer.changed(this.onFilterSelect) | composer.changed(this.hintState) | composer.changed(this.onHintDismiss) | composer.changed(this.tipState) | composer.changed(this.onTipDismiss) | composer.changed(this.historyState) | composer.changed(this.onHistoryClear) | composer.changed(this.onHistoryItemClick) | composer.changed(this.statsState) | composer.changed(this.onStatsRefresh) | composer.changed(this.onNavigateBack) | composer.changedInstance(this.contentPadding) | composer.changed(this.onScrollEnd) | composer.changed(this.onSearchSubmit) | composer.changed(this.onKeyboardAction) | composer.changed(this.dialogState) | composer.changed(this.onDialogDismiss);
            Object rememberedValue = composer.rememberedValue();
            // The content object is rebuilt only on a reported change or when the stored value is
            // Composer.Empty. Otherwise the previous DebugSettingsScreen is reused.
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // A rebuild hands r_2.a a new content instance. On unchanged inputs, the same
                // instance is passed again on each recomposition.
                rememberedValue = new DebugSettingsScreen(this.onBackClick, this.onClearAll, this.toggleState, this.onToggleItem, this.selectedDictionaryState, this.onSelectDictionary, this.searchQueryState, this.onSearchQueryChange, this.isLoadingState, this.onRetry, this.errorState, this.onErrorDismiss, this.progressState, this.onProgressDismiss, this.successState, this.onSuccessDismiss, this.onItemLongClick, this.onItemEdit, this.onItemDelete, this.wordListState, this.onWordSelect, this.categoryState, this.onCategorySelect, this.onAddWord, this.importState, this.onImportConfirm, this.exportState, this.onExportConfirm, this.syncState, this.onSyncConfirm, this.languageState, this.onLanguageSelect, this.themeState, this.onThemeSelect, this.sortState, this.onSortSelect, this.filterState, this.onFilterSelect, this.hintState, this.onHintDismiss, this.tipState, this.onTipDismiss, this.historyState, this.onHistoryClear, this.onHistoryItemClick, this.statsState, this.onStatsRefresh, this.onNavigateBack, this.contentPadding, this.onScrollEnd, this.onSearchSubmit, this.onKeyboardAction, this.dialogState, this.onDialogDismiss);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered value is cast to Function1, so DebugSettingsScreen must implement it.
            Function1 content = (Function1) rememberedValue;
            composer.endReplaceGroup();
            r_2.a(null, null, padding, null, null, null, false, null, content, composer, 0, 507);
        } else {
            // Skipping leaves both dialogs and the content as they were last composed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
