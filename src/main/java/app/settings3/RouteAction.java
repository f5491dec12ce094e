/*
 * Turns a fixed integer index into one navigation call. Each instance stores an index and a
 * NavHostController. When invoked, it switches on the index and passes the matching route string
 * to NavigationHelper.navigate, then returns Unit.INSTANCE. Indices 0 to 10 each have their own
 * route, and every other value goes to "languages".
 */
package app.settings3;

import app.function.Callback;
import navigation.NavigationHelper;
import androidx.navigation.NavHostController;
import kotlin.Unit;

public final class RouteAction implements Callback {

    /**
     * Set once in the constructor, so a given instance goes to the same route on every call. For
     * example, index 9 always goes to "debug_route".
     */
    public final int index;
    public final NavHostController navigator;

    public RouteAction(NavHostController navigatorState, int i) {
        index = i;
        navigator = navigatorState;
    }

    @Override
    public final Object invoke() {
        // Every branch calls NavigationHelper.navigate with the same null and 6 arguments; only
        // the route string differs between branches.
        switch (index) {
            case 0:
                NavigationHelper.navigate(navigator, "appearance", null, 6);
                return Unit.INSTANCE;
            case 1:
                NavigationHelper.navigate(navigator, "sound_and_vibration", null, 6);
                return Unit.INSTANCE;
            case 2:
                NavigationHelper.navigate(navigator, "keys", null, 6);
                return Unit.INSTANCE;
            case 3:
                NavigationHelper.navigate(navigator, "input", null, 6);
                return Unit.INSTANCE;
            case 4:
                NavigationHelper.navigate(navigator, "gestures_and_voice", null, 6);
                return Unit.INSTANCE;
            case 5:
                NavigationHelper.navigate(navigator, "top_panel", null, 6);
                return Unit.INSTANCE;
            case 6:
                NavigationHelper.navigate(navigator, "personalization_route", null, 6);
                return Unit.INSTANCE;
            case 7:
                NavigationHelper.navigate(navigator, "help", null, 6);
                return Unit.INSTANCE;
            case 8:
                NavigationHelper.navigate(navigator, "about", null, 6);
                return Unit.INSTANCE;
            case 9:
                NavigationHelper.navigate(navigator, "debug_route", null, 6);
                return Unit.INSTANCE;
            case 10:
                NavigationHelper.navigate(navigator, "experimental_flags", null, 6);
                return Unit.INSTANCE;
            // Catches every index outside 0 to 10, such as 11 or -1. Those values navigate to
            // "languages" instead of throwing.
            default:
                NavigationHelper.navigate(navigator, "languages", null, 6);
                return Unit.INSTANCE;
        }
    }
}
