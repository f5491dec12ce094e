/*
 * Opens the themes editor graph after preparing the StyleViewModel. Kind 0 calls initStyle(false,
 * false) and any other kind calls initStyle(true, false), and both then navigate the same way.
 */
package app.screen3;

import app.keyboard.style.StyleViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigation.NavigationHelper;
import androidx.navigation.NavHostController;

public final class ThemesEditorBackAction implements app.function.Callback {
    public final int kind;
    public final StyleViewModel styleViewModel;
    public final NavHostController navigatorState;

    public ThemesEditorBackAction(StyleViewModel styleViewModel, NavHostController navigatorState, int i) {
        this.kind = i;
        this.styleViewModel = styleViewModel;
        this.navigatorState = navigatorState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // initStyle runs before navigate, so the style is set up by the time the editor
                // route is pushed.
                this.styleViewModel.initStyle(false, false);
                NavigationHelper.navigate(this.navigatorState, "themes_editor", null, 6);
                return Unit.INSTANCE;
            default:
                this.styleViewModel.initStyle(true, false);
                NavigationHelper.navigate(this.navigatorState, "themes_editor", null, 6);
                return Unit.INSTANCE;
        }
    }
}
