package settings

import androidx.navigation.NavHostController

/**
 * A row of the settings root: opens its section's screen in the settings graph (the routes that
 * app.screen3.SettingsNavGraph registers). The section numbers follow the rows that
 * app.settings3.SettingsListContent builds from them: 0 appearance, 1 sound and vibration, 2 keys,
 * 3 input, 4 gestures and voice, 5 top panel, 6 personalization, 7 help, 8 about, 9 debug, 10 the
 * debug row's second target (the swipe trainer), 11 languages. A nested graph is opened by its own
 * route.
 */
class NavigateAction(
    private val navController: NavHostController,
    private val section: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        navController.navigate(ROUTES[section])
        return Unit
    }

    companion object {
        private val ROUTES = arrayOf(
            "appearance", "sound_and_vibration", "keys", "input", "gestures_and_voice", "top_panel",
            "personalization_route", "help", "about", "debug_route", "swipe_trainer", "languages",
        )
    }
}
