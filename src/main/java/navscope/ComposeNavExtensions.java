package navscope;

import androidx.navigation.NavOptionsBuilder;

/**
 * The navigation options block that the settings screens' navigate calls pass when no route is
 * popped: the screen opened goes on top only once (a second tap on the same row does not stack a
 * second copy of the screen).
 */
public final class ComposeNavExtensions {
    private ComposeNavExtensions() {
    }

    public static void configure(NavOptionsBuilder options) {
        options.setLaunchSingleTop(true);
    }
}
