/*
 * Picks one of three composable bodies by index, and shape holds a value of a different type in
 * each case. Case 0 wraps a Callback as ComposeLambdaScreen 20 inside a rounded panel tagged
 * SETTING_ABOUT_ITEM. Case 1 draws a MutableState with UiHelpers.renderList, but only when
 * description is true. Any other index gives a Function1 to SettingsUtils.SettingsSwitchRow. Each
 * case casts shape without checking, so the index and the type of shape must agree or a
 * ClassCastException is thrown.
 */
package app.settings3;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.TestTagKt;

import composables.ComposableLambdas;
import app.settings.compat.SettingsUtils;
import kotlin.Unit;
import dimens.Dimens;
import app.bouncer.ComposeLambdaScreen;
import app.function.Callback;
import app.function.Function1;
import app.function.ThreeArgFunction;
import app.editor.compose.WindowInsetsSides;
import app.ui.helpers.UiHelpers;
import androidx.compose.ui.Modifier;

public final class SettingsFooter implements kotlin.jvm.functions.Function3 {

    /**
     * Selects the branch in invoke; every value other than 0 and 1 reaches the default case.
     */
    public final int index;

    /**
     * Used as a boolean flag: case 0 uses it to choose the panel insets, case 1 to decide whether
     * the list is drawn, and the default passes it as SettingsSwitchRow's second argument.
     */
    public final boolean description;

    public final Object shape;

    public SettingsFooter(int index, Object shape, boolean description) {
        this.index = index;
        this.description = description;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer $composer;
        int changedInstance;

        switch (this.index) {
            case 0:
                changedInstance = ((Number) p3).intValue();
                $composer = (Composer) p2;

                if ((changedInstance & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // For example, description false gives BOTTOM insets and description true
                    // gives NONE.
                    UiHelpers.roundedPanel(
                            TestTagKt.testTag(Modifier.Companion, "SETTING_ABOUT_ITEM"),
                            this.description ? WindowInsetsSides.NONE : WindowInsetsSides.BOTTOM,
                            0.0F,
                            ComposableLambdas.rememberLambda(-192588278,
                                    new ComposeLambdaScreen(20, (Callback) this.shape),
                                    $composer
                            ),
                            $composer,
                            3078,
                            4
                    );
                }

                return Unit.INSTANCE;
            case 1:
                changedInstance = ((Number) p3).intValue();
                $composer = (Composer) p2;

                if ((changedInstance & 0x11) == 0x10 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else if (this.description) {
                    UiHelpers.renderList(
                            null,
                            (MutableState) this.shape,
                            null,
                            $composer,
                            0
                    );
                }

                return Unit.INSTANCE;
            // The default case neither reads the flags in p3 nor calls skipToGroupEnd, so it
            // renders on every call.
            default:
                $composer = (Composer) p2;

                // Of the four values, only the fourth, Dimens.itemPadding, is nonzero.
                Modifier modifier = c_2.k(
                        Modifier.Companion,
                        0.0F, 0.0F, 0.0F, Dimens.itemPadding,
                        7
                );

                SettingsUtils.SettingsSwitchRow(
                        modifier,
                        this.description,
                        (Function1) this.shape,
                        $composer,
                        6
                );

                return Unit.INSTANCE;
        }
    }
}
