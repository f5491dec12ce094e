/*
 * Navigation actions for the settings screens, chosen by kind. Every kind except 7 navigates to
 * one fixed route with the same trailing arguments, and kind 7 pops the back stack.
 */
package app.screen3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigation.NavigationHelper;
import androidx.navigation.NavHostController;

public final class SettingsNavigator implements app.function.Callback {
    public final int kind;
    public final NavHostController navigatorState;

    public SettingsNavigator(NavHostController navigatorState, int i) {
        this.kind = i;
        this.navigatorState = navigatorState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each route named here must be registered in the graph. "debug_route" and
                // "themes_editor" are nested-graph names from SettingsNavGraph and ThemesRoutes,
                // and the theme_edit_ routes are registered by ThemeEditRoutes.
                NavigationHelper.navigate(this.navigatorState, "personalization_black_list", null, 6);
                return Unit.INSTANCE;
            case 1:
                NavigationHelper.navigate(this.navigatorState, "debug_route", null, 6);
                return Unit.INSTANCE;
            case 2:
                NavigationHelper.navigate(this.navigatorState, "experimental_flags", null, 6);
                return Unit.INSTANCE;
            case 3:
                NavigationHelper.navigate(this.navigatorState, "version_history", null, 6);
                return Unit.INSTANCE;
            case 4:
                NavigationHelper.navigate(this.navigatorState, "themes_editor", null, 6);
                return Unit.INSTANCE;
            case 5:
                NavigationHelper.navigate(this.navigatorState, "theme_edit_background_generation_query", null, 6);
                return Unit.INSTANCE;
            case 6:
                NavigationHelper.navigate(this.navigatorState, "theme_edit_color_picker", null, 6);
                return Unit.INSTANCE;
            case 7:
                // The boolean that popBackStack returns is not used.
                this.navigatorState.popBackStack();
                return Unit.INSTANCE;
            case 8:
                // Kind 8 goes to the same route as kind 5.
                NavigationHelper.navigate(this.navigatorState, "theme_edit_background_generation_query", null, 6);
                return Unit.INSTANCE;
            default:
                NavigationHelper.navigate(this.navigatorState, "theme_edit_image_picker", null, 6);
                return Unit.INSTANCE;
        }
    }
}
