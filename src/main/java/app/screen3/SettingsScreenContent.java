/*
 * Composable content for the settings screen. When Compose invokes it with a Composer and an
 * Integer, it forwards all fifteen captured dependencies to SettingsScreen.renderSettings in one
 * call and returns Unit. It holds no mutable state, so each invocation renders with the same
 * captured objects.
 */
package app.screen3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.keyboard.style.StyleViewModel;
import app.preview.SeasonViewModel;
import app.settings3.ThemesViewModel;
import app.spinner.ColorPickerViewModel;
import app.widget.flow.WidgetSettingsViewModel;
import auth.challenge.AuthFlowViewModel;
import De.ConnectivityCheck;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelProvider;
import screens.SettingsScreen;

public final class SettingsScreenContent implements Function2 {
    public final ViewModelProvider.Factory routeContext;
    public final ThemesViewModel themesViewModel;
    public final SeasonViewModel seasonViewModel;
    public final StyleViewModel styleViewModel;
    public final ColorPickerViewModel colorPickerViewModel;
    public final AuthFlowViewModel authFlowViewModel;
    public final DialogVisibilityController configHolder;
    public final Function0 onAction;
    public final Function1 onThemeSave;
    public final Function1 onThemeDelete;
    public final ConnectivityCheck connectivityCheck;
    public final String title;
    public final Function1 onHelp;
    public final Function0 onDismiss;
    public final WidgetSettingsViewModel widgetSettingsViewModel;

    public SettingsScreenContent(ViewModelProvider.Factory routeContext, ThemesViewModel themesViewModel, SeasonViewModel seasonViewModel, StyleViewModel styleViewModel, ColorPickerViewModel colorPickerViewModel, AuthFlowViewModel authFlowViewModel, DialogVisibilityController configHolder, Function0 onAction, Function1 onThemeSave, Function1 onThemeDelete,
            ConnectivityCheck connectivityCheck, String title, Function1 onHelp, Function0 onDismiss, WidgetSettingsViewModel widgetSettingsViewModel, int changed) {
        this.routeContext = routeContext;
        this.themesViewModel = themesViewModel;
        this.seasonViewModel = seasonViewModel;
        this.styleViewModel = styleViewModel;
        this.colorPickerViewModel = colorPickerViewModel;
        this.authFlowViewModel = authFlowViewModel;
        this.configHolder = configHolder;
        this.onAction = onAction;
        this.onThemeSave = onThemeSave;
        this.onThemeDelete = onThemeDelete;
        this.connectivityCheck = connectivityCheck;
        this.title = title;
        this.onHelp = onHelp;
        this.onDismiss = onDismiss;
        this.widgetSettingsViewModel = widgetSettingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only null-checked through getClass(); its value does not affect
        // the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from a constant, not from the incoming Integer, so every invocation
        // passes renderSettings the same value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(299585);
        String str = this.title;
        Function0 callback = this.onDismiss;
        // The arguments are positional, and several share a type: three are Function1 and two are
        // Function0. Swapping two of the same type still compiles, so keep the order matching
        // renderSettings. The final 0 is passed through as it is.
        SettingsScreen.renderSettings(this.routeContext, this.themesViewModel, this.seasonViewModel, this.styleViewModel, this.colorPickerViewModel, this.authFlowViewModel, this.configHolder, this.onAction, this.onThemeSave, this.onThemeDelete, this.connectivityCheck, str, this.onHelp, callback, this.widgetSettingsViewModel, composer, flags, 0);

        return Unit.INSTANCE;
    }
}
