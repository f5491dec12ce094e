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
     * the help screen. The parameter named onTrainerOpen is the activity's ViewModelFactory default kind,
     * which stores the AI background prompt that ThemeEditorViewModel is built with: it goes to the
     * generation prompt screen (the graph's generationHandler); the dark status-bar switch goes to the
     * image crop screen, the light one to the trainers (guess: the only String sink is the prompt screen's).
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
                lightStatusBar, seasonViewModel, authFlowViewModel, styleViewModel, configHolder, colorPickerViewModel,
                darkStatusBar, onTrainerOpen,
            ).invoke(this)
        }
    }
}
