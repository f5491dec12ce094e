/*
 * Theme-editor actions on one StyleViewModel, chosen by kind. Kind 0 clears the pending job, and
 * kind 1 deletes the current theme. Any other kind resets the editor and reopens the sheet.
 */
package app.screen3;

import androidx.lifecycle.ViewModelKt;

import app.analytics.theme.ThemeEditorAnalytics;
import app.keyboard.style.StyleViewModel;
import app.keyboard.style.ThemeDeleteBlock;
import coroutines2.CoroutineLauncher;
import androidx.collection.ArrayMapKt;
import u.u_2;
import androidx.collection.ArrayMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeDeleteAction implements app.function.Callback {
    public final int kind;
    public final StyleViewModel viewModel;

    public ThemeDeleteAction(StyleViewModel styleViewModel, int i) {
        this.kind = i;
        this.viewModel = styleViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.pendingJob = null;
                return Unit.INSTANCE;
            case 1:
                Pair[] eventPairs = new Pair[1];
                Pair[] themePairs = new Pair[1];
                StyleViewModel styleViewModel = this.viewModel;
                // The night-flow flag is switched off and image keeping is set before the theme
                // name is read and the delete is launched.
                styleViewModel.isNightFlow.setValue(Boolean.FALSE);
                styleViewModel.keepImages = true;
                String str = (String) styleViewModel.styleNameState.getValue();
                ThemeEditorAnalytics analytics = styleViewModel.editorAnalytics;
                // The event nests a map of theme_id to the name under the key
                // "themes_editor_theme_deleted", reported in the "settings_themes" category. For
                // example, the name "ocean" gives {themes_editor_theme_deleted: {theme_id:
                // ocean}}.
                themePairs[0] = new Pair("theme_id", str);
                ArrayMap themeParams = u_2.b(themePairs);
                eventPairs[0] = new Pair("themes_editor_theme_deleted", themeParams);
                ArrayMap eventParams = u_2.b(eventPairs);
                analytics.reporter.reportEvent("settings_themes", eventParams);
                CoroutineScope scopeContext = ViewModelKt.getViewModelScope(styleViewModel);
                // The delete block receives the name captured above, so later changes to
                // styleNameState do not change which theme is deleted.
                ThemeDeleteBlock themeDeleteBlock = new ThemeDeleteBlock(styleViewModel, str, null);
                CoroutineLauncher.launch(scopeContext, styleViewModel.dispatcher, themeDeleteBlock, 2);
                styleViewModel.isSheetOpen.updateState(null, Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                StyleViewModel styleViewModel2 = this.viewModel;
                // Reset runs first, and the three state updates after it leave ready and editing
                // false and the sheet open.
                styleViewModel2.reset();
                styleViewModel2.isReadyState.updateState(null, Boolean.FALSE);
                styleViewModel2.isEditingState.updateState(null, Boolean.FALSE);
                styleViewModel2.isSheetOpen.updateState(null, Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
