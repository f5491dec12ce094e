/*
 * Builds the settings navigation graph when invoked with a NavGraphBuilder. Each call registers
 * every settings route in a fixed order, starting with root, and wraps each screen in a
 * ComposableLambdaImpl that captures the dependencies held in the fields. Languages, themes,
 * personalization and debug are added as nested graphs, and their own builders register their
 * routes. All screens share the one NavHostController and ViewModelProvider.Factory passed in, so
 * navigation from any screen moves the same back stack.
 */
package app.screen3;

import java.util.Collections;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.keyboard.style.StyleViewModel;
import app.preview.SeasonViewModel;
import app.settings3.ThemesViewModel;
import app.spinner.ColorPickerViewModel;
import app.widget.flow.WidgetSettingsViewModel;
import auth.challenge.AuthFlowViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.settings.compat.SettingsUtils;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.lifecycle.ViewModelProvider;

public final class SettingsNavGraph implements Function1 {
    public final NavHostController navigatorState;
    /**
     * Wraps the constructor's Function0 in a Callback through a method reference, and calling the
     * wrapper calls the original each time. This same wrapper goes to every screen here that takes
     * a back action.
     */
    public final app.function.Callback onBack;
    public final ThemesViewModel themesViewModel;
    public final String title;
    public final WidgetSettingsViewModel widgetSettingsViewModel;
    /**
     * Handed to every route builder except root, so each of those screens resolves its view models
     * through this factory.
     */
    public final ViewModelProvider.Factory routeContext;
    public final app.function.Callback onHelp;
    public final Function1 onTrainerOpen;
    public final SeasonViewModel seasonViewModel;
    public final AuthFlowViewModel authFlowViewModel;
    public final StyleViewModel styleViewModel;
    public final DialogVisibilityController configHolder;
    public final ColorPickerViewModel colorPickerViewModel;
    public final Function1 imagePickerHandler;
    public final Function1 generationHandler;

    public SettingsNavGraph(NavHostController navController, Function0 onBack, ThemesViewModel themesViewModel, String title, WidgetSettingsViewModel widgetSettingsViewModel, ViewModelProvider.Factory routeContext, Function0 onHelp, Function1 onTrainerOpen, SeasonViewModel seasonViewModel, AuthFlowViewModel authFlowViewModel,
            StyleViewModel styleViewModel, DialogVisibilityController configHolder, ColorPickerViewModel colorPickerViewModel, Function1 imagePickerHandler, Function1 generationHandler) {
        this.navigatorState = navController;
        this.onBack = onBack::invoke;
        this.themesViewModel = themesViewModel;
        this.title = title;
        this.widgetSettingsViewModel = widgetSettingsViewModel;
        this.routeContext = routeContext;
        this.onHelp = onHelp::invoke;
        this.onTrainerOpen = onTrainerOpen;
        this.seasonViewModel = seasonViewModel;
        this.authFlowViewModel = authFlowViewModel;
        this.styleViewModel = styleViewModel;
        this.configHolder = configHolder;
        this.colorPickerViewModel = colorPickerViewModel;
        this.imagePickerHandler = imagePickerHandler;
        this.generationHandler = generationHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;

        // Root is the only route built from the widget settings view model, the themes view model
        // and the title.
        SettingsUtils.addRequestWithTags(
            navGraphBuilder,
            "root",
            null,
            null,
            new ComposableLambdaImpl(813312039, true, new PassportScreens(this.navigatorState, this.onBack, this.themesViewModel, this.title, this.widgetSettingsViewModel)),
            126);
        // Help receives onHelp, where account and the other single screens receive onBack.
        SettingsUtils.addRequestWithTags(navGraphBuilder, "help", null, null,
            new ComposableLambdaImpl(2005914014, true, new ViewModelScreen(this.routeContext, this.onHelp, 9)),
            126);
        SettingsUtils.addRequestWithTags(navGraphBuilder, "account", null, null,
            new ComposableLambdaImpl(1271497695, true, new ViewModelScreen(this.routeContext, this.onBack, 10)),
            126);
        // Every route given a deep-link list passes 122 as the final argument, and every route
        // without one passes 126. The two trainer routes differ only in their deep link and the
        // last ViewModelScreen2 argument.
        SettingsUtils.addRequestWithTags(navGraphBuilder, "swipe_trainer", null, Collections.singletonList(new NavDeepLink("acmeboard://settings/gym")),
            new ComposableLambdaImpl(537081376, true, new ViewModelScreen2(this.routeContext, this.onTrainerOpen, this.onBack, 0)),
            122);
        SettingsUtils.addRequestWithTags(navGraphBuilder, "voice_trainer", null, Collections.singletonList(new NavDeepLink("acmeboard://settings/voice-gym")),
            new ComposableLambdaImpl(-197334943, true, new ViewModelScreen2(this.routeContext, this.onTrainerOpen, this.onBack, 1)),
            122);
        // One RouteBuilder class builds the languages, personalization and debug graphs, told
        // apart by its last argument.
        SettingsUtils.addMessageWithTags(navGraphBuilder, "languages_list", "languages",
            new RouteBuilder(this.routeContext, this.navigatorState, this.onBack, 0));
        // ThemesRoutes registers "themes_list" itself. The third argument is the graph name that
        // other code navigates to, as SettingsNavigator does with "debug_route".
        SettingsUtils.addMessageWithTags(navGraphBuilder, "themes_list", "themes",
            new ThemesRoutes(this.seasonViewModel, this.authFlowViewModel, this.onBack, this.styleViewModel, this.navigatorState, this.configHolder, this.colorPickerViewModel, this.routeContext, this.imagePickerHandler, this.generationHandler));
        SettingsUtils.addRequestWithTags(navGraphBuilder, "appearance", null, null,
            new ComposableLambdaImpl(-931751262, true, new ViewModelScreen(this.routeContext, this.onBack, 0)),
            126);
        SettingsUtils.addRequestWithTags(navGraphBuilder, "sound_and_vibration", null, null,
            new ComposableLambdaImpl(-1666167581, true, new ViewModelScreen(this.routeContext, this.onBack, 1)),
            126);
        SettingsUtils.addRequestWithTags(navGraphBuilder, "keys", null, null,
            new ComposableLambdaImpl(1894383396, true, new ViewModelScreen(this.routeContext, this.onBack, 2)),
            126);
        SettingsUtils.addRequestWithTags(navGraphBuilder, "input", null, null,
            new ComposableLambdaImpl(1159967077, true, new ViewModelScreen(this.routeContext, this.onBack, 3)),
            126);
        SettingsUtils.addRequestWithTags(navGraphBuilder, "gestures_and_voice", null, null,
            new ComposableLambdaImpl(425550758, true, new ViewModelScreen(this.routeContext, this.onBack, 4)),
            126);
        SettingsUtils.addMessageWithTags(navGraphBuilder, "personalization", "personalization_route",
            new RouteBuilder(this.routeContext, this.navigatorState, this.onBack, 1));
        SettingsUtils.addRequestWithTags(navGraphBuilder, "top_panel", null, null,
            new ComposableLambdaImpl(-1480483212, true, new ViewModelScreen(this.routeContext, this.onBack, 6)),
            126);
        // Apart from root, about is the only single-route screen here that is also given the
        // NavHostController.
        SettingsUtils.addRequestWithTags(navGraphBuilder, "about", null, null,
            new ComposableLambdaImpl(2080067765, true, new StatefulViewModelScreen(this.routeContext, this.navigatorState, this.onBack, 1)),
            126);
        SettingsUtils.addMessageWithTags(navGraphBuilder, "debug", "debug_route",
            new RouteBuilder(this.routeContext, this.navigatorState, this.onBack, 2));

        return Unit.INSTANCE;
    }
}
