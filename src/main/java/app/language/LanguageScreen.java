/*
 * Deferred call that hands captured screen values to a_2.o. The constructor captures the two
 * language lists, the display flags, the query, the callbacks, the scroll state and the padding.
 * invoke passes all of them, with the composer, on each call, and the class keeps no other state.
 */
package app.language;

import androidx.compose.foundation.ScrollState;
import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import util.view.IndexedList;

public final class LanguageScreen implements Function2 {
    public final IndexedList enabledLanguages;
    public final IndexedList availableLanguages;
    public final boolean isLoading;
    public final String query;
    public final Callback onBack;
    public final Callback onClose;
    public final Callback onEnabledClick;
    public final Callback onAvailableClick;
    public final Callback onAddClick;
    public final Callback onRemoveClick;
    public final Callback onConfirm;
    /**
     * Passed on right after scrollState, as the PaddingValues argument.
     */
    public final PaddingValues settingsKey;
    public final int flags;
    public final boolean showSearch;
    public final boolean showHeader;
    public final boolean showDivider;
    public final boolean isEditable;
    public final Integer badgeCount;
    public final Function1 onSearchChange;
    public final Function1 onQueryChange;
    public final Function1 onEnabledChange;
    public final Function1 onLanguageSelect;
    public final Function1 onDialogDismiss;
    public final Function1 onScrollChange;
    public final ScrollState scrollState;

    /**
     * The parameters are not in field order. z to z5 fill isLoading, showSearch, showHeader,
     * showDivider and isEditable, and the Callback and Function1 arguments are interleaved. A
     * caller can therefore swap same-typed arguments without a compile error.
     */
    public LanguageScreen(IndexedList indexedList, IndexedList indexedList2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, Integer num, Function1 function1, String str, Function1 function12, Callback callback, Callback callback2, Function1 function13, Callback callback3, Callback callback4, Function1 function14, Callback callback5, Callback callback6, Callback callback7, Function1 function15, Function1 function16, ScrollState scrollState, PaddingValues settingsKey, int i, int i2) {
        this.enabledLanguages = indexedList;
        this.availableLanguages = indexedList2;
        this.isLoading = z;
        this.showSearch = z2;
        this.showHeader = z3;
        this.showDivider = z4;
        this.isEditable = z5;
        this.badgeCount = num;
        this.onSearchChange = function1;
        this.query = str;
        this.onQueryChange = function12;
        this.onBack = callback;
        this.onClose = callback2;
        this.onEnabledChange = function13;
        this.onEnabledClick = callback3;
        this.onAvailableClick = callback4;
        this.onLanguageSelect = function14;
        this.onAddClick = callback5;
        this.onRemoveClick = callback6;
        this.onConfirm = callback7;
        this.onDialogDismiss = function15;
        this.onScrollChange = function16;
        this.scrollState = scrollState;
        this.settingsKey = settingsKey;
        // Only the last int parameter is kept, as flags.
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is not read. The changed values passed on are computed from the constant 1 and from
        // flags.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        IndexedList indexedList = this.enabledLanguages;
        IndexedList indexedList2 = this.availableLanguages;
        boolean z = this.isLoading;
        boolean z2 = this.showSearch;
        boolean z3 = this.showHeader;
        boolean z4 = this.showDivider;
        boolean z5 = this.isEditable;
        Integer num = this.badgeCount;
        Function1 function1 = this.onSearchChange;
        String str = this.query;
        Function1 function12 = this.onQueryChange;
        Callback callback = this.onBack;
        Callback callback2 = this.onClose;
        Function1 function13 = this.onEnabledChange;
        Callback callback3 = this.onEnabledClick;
        Callback callback4 = this.onAvailableClick;
        Function1 function14 = this.onLanguageSelect;
        Callback callback5 = this.onAddClick;
        Callback callback6 = this.onRemoveClick;
        Callback callback7 = this.onConfirm;
        Function1 function15 = this.onDialogDismiss;
        Function1 function16 = this.onScrollChange;
        ScrollState scrollState = this.scrollState;
        // Arguments follow the exact parameter order of a_2.o. With seven Callbacks and six
        // Function1 values, swapping two of the same type still compiles but wires the wrong
        // handler.
        com.yandex.passport.internal.ui.a_2.o(indexedList, indexedList2, z, z2, z3, z4, z5, num, function1, str, function12, callback, callback2, function13, callback3, callback4, function14, callback5, callback6, callback7, function15, function16, scrollState, this.settingsKey, composer, androidx.compose.runtime.w_2.E(1), androidx.compose.runtime.w_2.E(this.flags));
        return Unit.INSTANCE;
    }
}
