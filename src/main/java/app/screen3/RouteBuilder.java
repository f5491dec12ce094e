/*
 * Adds a group of navigation destinations to a NavGraphBuilder, with kind choosing the group. Kind
 * 0 registers the language list and a per-language layout setup screen. Kind 1 registers the
 * personalization screen and its block list. Every other kind registers the debug screen with its
 * experimental flags and version history screens. In each group the first screen also gets the
 * NavHostController; the screens after it get only the ViewModel factory and the callback.
 */
package app.screen3;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.function.Callback;
import app.function.Function1;

import java.util.Collections;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;

import navcompose.NavComposables;

import androidx.navigation.NavType;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavArgument;
import androidx.navigation.NavHostController;

public final class RouteBuilder implements Function1 {
    public final int kind;
    public final ViewModelProvider.Factory navigator;
    public final NavHostController navigatorState;
    public final Callback callback;

    public RouteBuilder(ViewModelProvider.Factory screenNavigator, NavHostController navigatorState, Callback callback, int i) {
        this.kind = i;
        this.navigator = screenNavigator;
        this.navigatorState = navigatorState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // invoke must receive a NavGraphBuilder. The route strings registered below are the ones
        // navigation calls must use to reach these screens.
        NavGraphBuilder scope = (NavGraphBuilder) obj;
        switch (i) {
            case 0: {
                ViewModelProvider.Factory navigator = this.navigator;
                NavHostController navigatorState = this.navigatorState;
                Callback callback = this.callback;
                StatefulViewModelScreen rootContent = new StatefulViewModelScreen(navigator, navigatorState, callback, 3);
                NavComposables.composable(scope, "languages_list", null, null, new ComposableLambdaImpl(-203631086, true, rootContent), 126);
                NavType argumentType = NavType.StringType;
                NavArgument navArgument = new NavArgument.Builder().setType(argumentType).build();
                // The language tag is declared as a String argument, so the route
                // languages_layout_setup/en-US hands en-US to the setup screen as language_tag.
                List list = Collections.singletonList(new NamedNavArgument("language_tag", navArgument));
                ViewModelScreen childContent = new ViewModelScreen(navigator, callback, 11);
                NavComposables.composable(scope, "languages_layout_setup/{language_tag}", list, null, new ComposableLambdaImpl(957651721, true, childContent), 124);
                return Unit.INSTANCE;
            }
            case 1: {
                ViewModelProvider.Factory navigator = this.navigator;
                NavHostController navigatorState = this.navigatorState;
                Callback callback = this.callback;
                StatefulViewModelScreen rootContent = new StatefulViewModelScreen(navigator, navigatorState, callback, 0);
                NavComposables.composable(scope, "personalization", null, null, new ComposableLambdaImpl(-1053269238, true, rootContent), 126);
                ViewModelScreen childContent = new ViewModelScreen(navigator, callback, 5);
                NavComposables.composable(scope, "personalization_black_list", null, null, new ComposableLambdaImpl(-1751988671, true, childContent), 126);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 and 1 lands here, so an unknown kind also registers the debug
            // group.
            default: {
                ViewModelProvider.Factory navigator = this.navigator;
                NavHostController navigatorState = this.navigatorState;
                Callback callback = this.callback;
                StatefulViewModelScreen rootContent = new StatefulViewModelScreen(navigator, navigatorState, callback, 2);
                NavComposables.composable(scope, "debug", null, null, new ComposableLambdaImpl(-1787685557, true, rootContent), 126);
                ViewModelScreen flagsContent = new ViewModelScreen(navigator, callback, 7);
                NavComposables.composable(scope, "experimental_flags", null, null, new ComposableLambdaImpl(1808562306, true, flagsContent), 126);
                ViewModelScreen historyContent = new ViewModelScreen(navigator, callback, 8);
                NavComposables.composable(scope, "version_history", null, null, new ComposableLambdaImpl(1403731715, true, historyContent), 126);
                return Unit.INSTANCE;
            }
        }
    }
}
