/*
 * Fills a PreferenceScope with the language list. It adds either a lone empty-state title, or an
 * optional enabled title and rows, an optional available title and rows, and two trailing spacers.
 * The order of the add calls is the order on screen. Enabled rows are drawn by ItemPagerContent
 * with the shared drag state and click handlers, and available rows by FlagItemContent with the
 * language click handler.
 */
package app.language;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.flags.FlagItemContent;
import app.function.Function1;
import app.items.KeySelector;
import app.layout.PreferenceScope;
import app.fenladex.ItemKeyFunction;
import app.ui.ItemContentLambda;
import kotlin.Unit;
import util.view.IndexedList;

public final class LanguageListContent implements Function1 {
    public final IndexedList availableLanguages;
    public final IndexedList enabledLanguages;
    public final LanguageListState state;
    public final Function1 onEnabledClick;
    public final Function1 onAvailableClick;
    public final Function1 onHeaderClick;
    public final Function1 onLanguageClick;

    public LanguageListContent(IndexedList indexedList, IndexedList indexedList2, LanguageListState languageListState, Function1 function1, Function1 function12, Function1 function13, Function1 function14) {
        this.availableLanguages = indexedList;
        this.enabledLanguages = indexedList2;
        this.state = languageListState;
        this.onEnabledClick = function1;
        this.onAvailableClick = function12;
        this.onHeaderClick = function13;
        this.onLanguageClick = function14;
    }

    @Override
    public final Object invoke(Object obj) {
        PreferenceScope preferenceScope = (PreferenceScope) obj;
        IndexedList indexedList = this.availableLanguages;
        // The empty state is used only when both lists are empty. Example: with no enabled and
        // three available languages, the else branch skips the enabled title and adds zero enabled
        // rows, then adds the available title and three rows.
        if (indexedList.isEmpty() && this.enabledLanguages.isEmpty()) {
            preferenceScope.addTitle("nothing_language_title", "block_title", LanguageComposables.emptyTitle);
        } else {
            IndexedList indexedList2 = this.enabledLanguages;
            if (!indexedList2.isEmpty()) {
                preferenceScope.addTitle("enabled_language_title", "block_title", LanguageComposables.enabledTitle);
            }
            // Rows are added even for an empty list, with a count of zero. Each addItems call
            // takes the row count, two functions built over the list, and the row composable.
            preferenceScope.addItems(indexedList2.size(), new ItemContentLambda(26, new KeySelector(4), indexedList2), new ItemKeyFunction(3, indexedList2), new ComposableLambdaImpl(-1091073711, true, new ItemPagerContent(indexedList2, this.state, this.onEnabledClick, indexedList2, this.onAvailableClick, this.onHeaderClick)));
            if (!indexedList.isEmpty()) {
                preferenceScope.addTitle("available_languages_title", "block_title", LanguageComposables.availableTitle);
            }
            preferenceScope.addItems(indexedList.size(), new ItemContentLambda(27, new KeySelector(5), indexedList), new ItemKeyFunction(4, indexedList), new ComposableLambdaImpl(-1091073711, true, new FlagItemContent(indexedList, indexedList, this.onLanguageClick, 2)));
            // The two spacers, bottom then navigation bar, close the list only in the non-empty
            // case.
            PreferenceScope.addSpacer$default(preferenceScope, null, "spacer", LanguageComposables.spacerStart, 1);
            PreferenceScope.addSpacer$default(preferenceScope, null, "spacer", LanguageComposables.spacerEnd, 1);
        }
        return Unit.INSTANCE;
    }
}
