package navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/**
 * NavController.navigate(route, navOptions, navigatorExtras) in the compiled form that the settings
 * actions call it: the int is the defaults mask (2 = navOptions, 4 = navigatorExtras left at their
 * default, null).
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void navigate(NavController navController, String route, NavOptions navOptions, int defaults) {
        navController.navigate(route, (defaults & 2) != 0 ? null : navOptions, null);
    }
}
