/*
 * Builds the themes section of the settings graph: it registers the themes list screen with a deep
 * link, then nests the theme-editing graph built by ThemeEditRoutes. Every dependency comes in
 * through the constructor and is passed down unchanged. As a result, the list and the editor share
 * one StyleViewModel, AuthFlowViewModel, NavHostController and back callback.
 */
package app.screen3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.keyboard.style.StyleViewModel;
import app.preview.SeasonViewModel;
import app.spinner.ColorPickerViewModel;
import auth.challenge.AuthFlowViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.settings.compat.SettingsUtils;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;

public final class ThemesRoutes implements Function1 {
    /**
     * Used only by the list screen; the editing graph does not receive it.
     */
    public final SeasonViewModel seasonViewModel;
    public final AuthFlowViewModel authFlowViewModel;
    public final Function0 callback;
    public final StyleViewModel styleViewModel;
    public final NavHostController navigatorState;
    public final DialogVisibilityController configHolder;
    public final ColorPickerViewModel colorPickerViewModel;
    public final ViewModelProvider.Factory routeContext;
    public final Function1 imagePickerHandler;
    public final Function1 generationHandler;

    public ThemesRoutes(SeasonViewModel seasonViewModel, final AuthFlowViewModel authFlowViewModel, final Function0 callback, final StyleViewModel styleViewModel, final NavHostController navController, final DialogVisibilityController configHolder, final ColorPickerViewModel colorPickerViewModel, final ViewModelProvider.Factory routeContext, final Function1 imagePickerHandler, final Function1 generationHandler) {
        this.seasonViewModel = seasonViewModel;
        this.authFlowViewModel = authFlowViewModel;
        this.callback = callback;
        this.styleViewModel = styleViewModel;
        this.navigatorState = navController;
        this.configHolder = configHolder;
        this.colorPickerViewModel = colorPickerViewModel;
        this.routeContext = routeContext;
        this.imagePickerHandler = imagePickerHandler;
        this.generationHandler = generationHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;

        // This route name matches the "themes_list" that SettingsNavGraph passes when nesting this
        // builder, so renaming one without the other breaks that pairing.
        SettingsUtils.addRequestWithTags(
            navGraphBuilder,
            "themes_list",
            null,
            Collections.singletonList(new NavDeepLink("acmeboard://settings/themes")),
            new ComposableLambdaImpl(-318852919, true, new PassportScreens(this.seasonViewModel, this.authFlowViewModel, this.callback, this.styleViewModel, this.navigatorState)),
            122);

        // The nested graph is named "themes_editor", the name that SettingsNavigator kind 4 and
        // ThemesEditorBackAction navigate to. "theme_edit_screen" is the first route
        // ThemeEditRoutes registers.
        SettingsUtils.addMessageWithTags(
            navGraphBuilder,
            "theme_edit_screen",
            "themes_editor",
            new ThemeEditRoutes(
                this.styleViewModel,
                this.authFlowViewModel,
                this.configHolder,
                this.navigatorState,
                this.callback,
                this.colorPickerViewModel,
                this.routeContext,
                this.imagePickerHandler,
                this.generationHandler));

        return Unit.INSTANCE;
    }
}
