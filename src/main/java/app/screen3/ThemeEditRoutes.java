/*
 * Registers the five theme-editing routes into the nested graph that ThemesRoutes builds under
 * "themes_editor", starting with "theme_edit_screen". The editor, color picker and image picker
 * screens share the same StyleViewModel. Every route gets the same back callback, and the editor
 * and both generation screens also get the shared NavHostController. The deep-linked query screen
 * receives the generation handler, and the image picker receives the image picker handler.
 */
package app.screen3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.keyboard.style.StyleViewModel;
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

public final class ThemeEditRoutes implements Function1 {
    public final StyleViewModel styleViewModel;
    public final AuthFlowViewModel authFlowViewModel;
    public final DialogVisibilityController configHolder;
    public final NavHostController navigatorState;
    /**
     * The back action passed to every route. The color picker receives it through a method
     * reference, and the other routes receive the object itself.
     */
    public final Function0 callback;
    public final ColorPickerViewModel colorPickerViewModel;
    public final ViewModelProvider.Factory routeContext;
    public final Function1 imagePickerHandler;
    public final Function1 generationHandler;

    public ThemeEditRoutes(final StyleViewModel styleViewModel, final AuthFlowViewModel authFlowViewModel, final DialogVisibilityController configHolder, final NavHostController navController, final Function0 callback, final ColorPickerViewModel colorPickerViewModel, final ViewModelProvider.Factory routeContext, final Function1 imagePickerHandler, final Function1 generationHandler) {
        this.styleViewModel = styleViewModel;
        this.authFlowViewModel = authFlowViewModel;
        this.configHolder = configHolder;
        this.navigatorState = navController;
        this.callback = callback;
        this.colorPickerViewModel = colorPickerViewModel;
        this.routeContext = routeContext;
        this.imagePickerHandler = imagePickerHandler;
        this.generationHandler = generationHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;

        // Registered first, and ThemesRoutes passes this same route name when nesting the graph.
        // CompositeCallback clears the editor config when it finds any other route on top.
        SettingsUtils.addRequestWithTags(
            navGraphBuilder,
            "theme_edit_screen",
            null,
            null,
            new ComposableLambdaImpl(-1577122444, true, new PassportScreens(this.styleViewModel, this.authFlowViewModel, this.configHolder, this.navigatorState, this.callback)),
            126);

        SettingsUtils.addRequestWithTags(
            navGraphBuilder,
            "theme_edit_color_picker",
            null,
            null,
            new ComposableLambdaImpl(1907385387, true, new ViewModelScreen2(this.styleViewModel, this.colorPickerViewModel, this.callback::invoke, 2)),
            126);

        SettingsUtils.addRequestWithTags(
            navGraphBuilder,
            "theme_edit_image_picker",
            null,
            null,
            new ComposableLambdaImpl(-134739156, true, new PassportScreens(this.routeContext, this.configHolder, this.styleViewModel, this.callback, this.imagePickerHandler)),
            126);

        // The only route here with a deep link, which matches it passing 122 instead of 126. Its
        // screen receives the generation handler, while the pictures screen below receives the
        // auth flow view model instead.
        SettingsUtils.addRequestWithTags(
            navGraphBuilder,
            "theme_edit_background_generation_query",
            null,
            Collections.singletonList(new NavDeepLink("acmeboard://settings/zenlevex")),
            new ComposableLambdaImpl(2118103597, true, new BackgroundGenerationScreen(this.routeContext, this.generationHandler, this.navigatorState, this.callback)),
            122);

        // ValueMapper kind 2 builds nav options that pop up to and including the query route,
        // without saving state.
        SettingsUtils.addRequestWithTags(
            navGraphBuilder,
            "theme_edit_background_generation_pictures",
            null,
            null,
            new ComposableLambdaImpl(75979054, true, new BackgroundGenerationScreen(this.routeContext, this.callback, this.authFlowViewModel, this.navigatorState)),
            126);

        return Unit.INSTANCE;
    }
}
