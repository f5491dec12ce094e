/*
 * Composable bodies for the themes settings screen, chosen by kind. Kind 0 fetches the activity's
 * view models and remembers callback objects across recompositions. It passes them, with the
 * screen source taken from the launch intent, to SettingsScreen.renderSettings. Any other kind
 * passes a new kind-0 instance, through a0.e_2.d with a fixed key, to ThemeWrapper.wrap, so a
 * non-zero kind is the outer layer and kind 0 is its content. Both branches can skip their work.
 */
package De;

import com.android.inputmethod.latin.settings.SettingsActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Intent;

import androidx.compose.runtime.Composer;

import auth.challenge.AuthFlowViewModel;

import androidx.activity.OnBackPressedDispatcher;

import app.screen3.DialogVisibilityController;

import app.spinner.ColorPickerViewModel;

import app.preview.SeasonViewModel;

import screens.SettingsScreen;

import app.keyboard.style.StyleViewModel;

import app.settings3.ThemesViewModel;

import model.ThemeWrapper;

import app.widget.flow.WidgetSettingsViewModel;

/**
 * kind is fixed at construction; invoke receives a Composer and an Integer mask as its two
 * arguments.
 */
public final class SettingsComposableLambda implements Function2 {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsComposableLambda(SettingsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Screen content: gathers the view models and remembered callbacks
                Composer p_2Var = (Composer) obj;
                int intValue = ((Number) obj2).intValue();

                // The body is skipped when the low two bits of the mask equal 2 and the composer
                // reports it can skip. For example, mask 6 gives 6 & 3 == 2 and may skip, while
                // mask 1 gives 1 & 3 == 1 and always runs the body.
                if ((intValue & 3) == 2 && p_2Var.getSkipping()) {
                    p_2Var.skipToGroupEnd();
                } else {
                    SettingsActivity settingsActivity2 = this.activity;

                    ThemesViewModel themesViewModel = (ThemesViewModel) settingsActivity2.preferencesViewModel.getValue();
                    SeasonViewModel seasonViewModel = (SeasonViewModel) settingsActivity2.themeListViewModel.getValue();
                    StyleViewModel styleViewModel = settingsActivity2.getColorPickerViewModel();
                    ColorPickerViewModel colorPickerViewModel = (ColorPickerViewModel) settingsActivity2.paletteViewModel.getValue();
                    AuthFlowViewModel authFlowViewModel = (AuthFlowViewModel) settingsActivity2.colorEditorViewModel.getValue();
                    DialogVisibilityController dialogVisibilityController = settingsActivity2.editorStateHolder;

                    // When editorStateHolder is null, null is passed on to renderSettings.
                    if (dialogVisibilityController == null) {
                        dialogVisibilityController = null;
                    }

                    OnBackPressedDispatcher formerlyDispatchBackPress = settingsActivity2.getOnBackPressedDispatcher();

                    // Each remembered object below is rebuilt only when i() reports a change or
                    // H() returns the Composer.Empty sentinel, and is then stored with e0(). Otherwise the
                    // stored object is reused. Every T() must be matched by its p(false).
                    p_2Var.startReplaceableGroup(-24169322);
                    // Keyed on the dispatcher instance, so a different dispatcher yields a new
                    // BackPressReference, while the same one reuses the stored object.
                    boolean changed = p_2Var.changedInstance(formerlyDispatchBackPress);
                    Object obj1 = p_2Var.rememberedValue();

                    Object obj3 = androidx.compose.runtime.Composer.Companion.getEmpty();

                    if (changed || obj1 == obj3) {
                        obj1 = new BackPressReference(formerlyDispatchBackPress);
                        p_2Var.updateRememberedValue(obj1);
                    }
                    p_2Var.endReplaceGroup();

                    kotlin.reflect.KFunction descriptor1 = (kotlin.reflect.KFunction) obj1;

                    p_2Var.startReplaceableGroup(-24166484);
                    boolean changed2 = p_2Var.changedInstance(settingsActivity2);
                    Object obj4 = p_2Var.rememberedValue();
                    if (changed2 || obj4 == obj3) {
                        // The two status-bar adapters differ only in the target method and the
                        // last argument, 0 here and 1 below, and each is remembered in its own
                        // group.
                        obj4 = new SwitchingFunctionAdapter(1, settingsActivity2, SettingsActivity.class, "forceStatusBarForDarkTheme", "forceStatusBarForDarkTheme(Z)V", 0, 0);
                        p_2Var.updateRememberedValue(obj4);
                    }
                    p_2Var.endReplaceGroup();

                    kotlin.reflect.KFunction descriptor2 = (kotlin.reflect.KFunction) obj4;

                    p_2Var.startReplaceableGroup(-24163923);
                    boolean changed3 = p_2Var.changedInstance(settingsActivity2);
                    Object obj5 = p_2Var.rememberedValue();
                    if (changed3 || obj5 == obj3) {
                        obj5 = new SwitchingFunctionAdapter(1, settingsActivity2, SettingsActivity.class, "forceStatusBarForLightTheme", "forceStatusBarForLightTheme(Z)V", 0, 1);
                        p_2Var.updateRememberedValue(obj5);
                    }
                    p_2Var.endReplaceGroup();

                    kotlin.reflect.KFunction descriptor3 = (kotlin.reflect.KFunction) obj5;

                    // Passed on as it is, even when null.
                    ConnectivityCheck connectivityCheck = settingsActivity2.settingsFragmentLauncher;

                    if (connectivityCheck == null) {
                        connectivityCheck = null;
                    }

                    Intent intent = settingsActivity2.getIntent();
                    // Stays settings_main_menu when there is no intent or it lacks a
                    // themes_screen_source extra; an intent whose extra holds some other string
                    // passes that string through instead.
                    String screenSource = "settings_main_menu";

                    if (intent != null) {
                        String source = intent.getStringExtra("themes_screen_source");
                        if (source != null) {
                            screenSource = source;
                        }
                    }

                    WidgetSettingsViewModel widgetSettingsViewModel = (WidgetSettingsViewModel) settingsActivity2.settingsDeepLinkViewModel.getValue();

                    p_2Var.startReplaceableGroup(-24137742);
                    // Like the adapters above, both remembered objects below are keyed only on the
                    // activity instance, so they are rebuilt only when the activity changes or the
                    // slot is empty.
                    boolean changed4 = p_2Var.changedInstance(settingsActivity2);
                    Object obj6 = p_2Var.rememberedValue();
                    if (changed4 || obj6 == obj3) {
                        obj6 = new ViewModelFactory(settingsActivity2, 26);
                        p_2Var.updateRememberedValue(obj6);
                    }

                    Function1 viewModelFactory = (Function1) obj6;
                    p_2Var.endReplaceGroup();

                    p_2Var.startReplaceableGroup(-24153797);
                    boolean changed5 = p_2Var.changedInstance(settingsActivity2);
                    Object obj7 = p_2Var.rememberedValue();
                    if (changed5 || obj7 == obj3) {
                        obj7 = new DependencyProvider(settingsActivity2, 8);
                        p_2Var.updateRememberedValue(obj7);
                    }

                    Function0 dependencyProvider = (Function0) obj7;
                    p_2Var.endReplaceGroup();

                    // The first argument is the activity's viewModelFactory field, distinct from
                    // the remembered Function1 held in the local of the same name.
                    SettingsScreen.renderSettings(
                            settingsActivity2.viewModelFactory, themesViewModel, seasonViewModel, styleViewModel,
                            colorPickerViewModel, authFlowViewModel, dialogVisibilityController, (Function0) descriptor1,
                            (Function1) descriptor2, (Function1) descriptor3, connectivityCheck, screenSource,
                            viewModelFactory, dependencyProvider, widgetSettingsViewModel, p_2Var, 299584, 0);
                }
                return Unit.INSTANCE;
            default:
                // Wraps the screen content in the app theme
                Composer p_2Var2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();

                // Same skip test as kind 0.
                if ((intValue2 & 3) == 2 && p_2Var2.getSkipping()) {
                    p_2Var2.skipToGroupEnd();
                } else {
                    // A new kind-0 instance is created on each run of this branch and passed with
                    // the fixed key -2114228568 and the composer.
                    ThemeWrapper.wrap(a0.e_2.d(-2114228568, new SettingsComposableLambda(this.activity, 0), p_2Var2), p_2Var2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
