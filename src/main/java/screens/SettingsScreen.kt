package screens

import De.ConnectivityCheck
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.keyboard.style.StyleViewModel
import app.preview.SeasonViewModel
import app.screen3.DialogVisibilityController
import app.screen3.SettingsNavGraph
import app.settings3.ThemesViewModel
import app.spinner.ColorPickerViewModel
import app.widget.flow.WidgetSettingsViewModel
import auth.challenge.AuthFlowViewModel

/** The settings activity's screen (SettingsComposableLambda shows it, SettingsScreenContent restarts it). */
object SettingsScreen {

    /**
     * The navigation host of the settings graph (SettingsNavGraph), starting at the root list; the
     * root screen's view model (themesViewModel) opens the themes or top panel screen when the
     * activity was asked to. onBack leaves a screen (the activity's back dispatcher), onHelp opens
     * the help screen, onTrainerOpen a trainer; the two status-bar switches go to the theme editor,
     * which darkens or lightens the status bar over its preview.
     */
    @JvmStatic
    @Composable
    fun renderSettings(
        routeContext: ViewModelProvider.Factory,
        themesViewModel: ThemesViewModel,
        seasonViewModel: SeasonViewModel,
        styleViewModel: StyleViewModel,
        colorPickerViewModel: ColorPickerViewModel,
        authFlowViewModel: AuthFlowViewModel,
        configHolder: DialogVisibilityController?,
        onBack: Function0<*>,
        darkStatusBar: Function1<*, *>,
        lightStatusBar: Function1<*, *>,
        connectivityCheck: ConnectivityCheck?,
        title: String,
        onTrainerOpen: Function1<*, *>,
        onHelp: Function0<*>,
        widgetSettingsViewModel: WidgetSettingsViewModel,
    ) {
        val navController = rememberNavController()
        NavHost(navController, startDestination = "root") {
            SettingsNavGraph(
                navController, onBack, themesViewModel, title, widgetSettingsViewModel, routeContext, onHelp,
                onTrainerOpen, seasonViewModel, authFlowViewModel, styleViewModel, configHolder, colorPickerViewModel,
                darkStatusBar, lightStatusBar,
            ).invoke(this)
        }
    }
}
