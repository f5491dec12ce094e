/*
 * Builds the rounded settings panels, one per index. Each is a UiHelpers.roundedPanel with a test
 * tag, no insets, and a remembered inner lambda that receives the same description callback.
 * Indexes 0 to 3 and the default wrap ComposeLambdaScreen with 16 to 19 and 21, while indexes 4 to
 * 6 wrap SettingsIconRow with indexes 0 to 2. Every case reads the composer from p2 and the
 * changed flags from p3, applies the same skip test, and ignores p1.
 */
package app.settings3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.TestTagKt;

import composables.ComposableLambdas;
import kotlin.Unit;
import app.bouncer.ComposeLambdaScreen;
import app.function.Callback;
import app.function.ThreeArgFunction;
import app.editor.compose.WindowInsetsSides;
import app.ui.helpers.UiHelpers;
import androidx.compose.ui.Modifier;

public final class SettingsSection implements kotlin.jvm.functions.Function3 {

    /**
     * Values 0 to 6 pick named panels; any other value falls through to the keys panel.
     */
    public final int index;

    /**
     * Despite its name, a callback that is handed into each inner row; this class never invokes
     * it.
     */
    public final Callback description;

    public SettingsSection(int index, Callback description) {
        this.index = index;
        this.description = description;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer;
        int changedInstance;

        switch (this.index) {
            case 0:
                composer = (Composer) p2;
                // p3 is unboxed in every case, including those that then skip, so it must always
                // be a Number.
                changedInstance = ((Number) p3).intValue();

                // composer.skipToGroupEnd() replaces rendering only when bit 0x1 of the flags is clear, bit
                // 0x10 is set and composer.getSkipping() returns true. For example, flags 0x10 qualify, but
                // 0x11 and 0x00 never do.
                if ((changedInstance & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The flag values 3126 and 4 and the zero float are the same in every case;
                    // only the tag, the number given to rememberLambda and the inner content
                    // differ.
                    UiHelpers.roundedPanel(
                            TestTagKt.testTag(Modifier.Companion, "SETTINGS_TEXT_INPUT_ITEM"),
                            WindowInsetsSides.NONE,
                            0.0F,
                            ComposableLambdas.rememberLambda(-468774291,
                                    new ComposeLambdaScreen(16, this.description),
                                    composer
                            ),
                            composer,
                            3126,
                            4
                    );
                }

                return Unit.INSTANCE;
            case 1:
                composer = (Composer) p2;
                changedInstance = ((Number) p3).intValue();

                // The test runs before any inner content is built, so a skipping call constructs
                // no ComposeLambdaScreen.
                if ((changedInstance & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // ComposeLambdaScreen takes 16 to 19 and 21 in this class and 20 in
                    // SettingsFooter, so each panel passes it a distinct first argument.
                    UiHelpers.roundedPanel(
                            TestTagKt.testTag(Modifier.Companion, "SETTINGS_GESTURES_AND_VOICE_ITEM"),
                            WindowInsetsSides.NONE,
                            0.0F,
                            ComposableLambdas.rememberLambda(290784623,
                                    new ComposeLambdaScreen(17, this.description),
                                    composer
                            ),
                            composer,
                            3126,
                            4
                    );
                }

                return Unit.INSTANCE;
            case 2:
                composer = (Composer) p2;
                changedInstance = ((Number) p3).intValue();

                if ((changedInstance & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The top-bar panel follows the same pattern with 18; only its tag and inner
                    // argument differ from the neighbouring cases.
                    UiHelpers.roundedPanel(
                            TestTagKt.testTag(Modifier.Companion, "SETTINGS_TOP_BAR_ITEM"),
                            WindowInsetsSides.NONE,
                            0.0F,
                            ComposableLambdas.rememberLambda(1050343537,
                                    new ComposeLambdaScreen(18, this.description),
                                    composer
                            ),
                            composer,
                            3126,
                            4
                    );
                }

                return Unit.INSTANCE;
            case 3:
                composer = (Composer) p2;
                changedInstance = ((Number) p3).intValue();

                if ((changedInstance & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The personalization panel uses 19 and is the last of the consecutive
                    // ComposeLambdaScreen cases.
                    UiHelpers.roundedPanel(
                            TestTagKt.testTag(Modifier.Companion, "SETTINGS_PERSONALIZATION_ITEM"),
                            WindowInsetsSides.NONE,
                            0.0F,
                            ComposableLambdas.rememberLambda(-952147192,
                                    new ComposeLambdaScreen(19, this.description),
                                    composer
                            ),
                            composer,
                            3126,
                            4
                    );
                }

                return Unit.INSTANCE;
            case 4:
                composer = (Composer) p2;
                changedInstance = ((Number) p3).intValue();

                if ((changedInstance & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // From here to case 6 the inner row is a SettingsIconRow whose index is the
                    // case minus 4: case 4 gives 0, case 5 gives 1 and case 6 gives 2.
                    UiHelpers.roundedPanel(
                            TestTagKt.testTag(Modifier.Companion, "SETTINGS_THEMES_ITEM"),
                            WindowInsetsSides.NONE,
                            0.0F,
                            ComposableLambdas.rememberLambda(-155641582,
                                    new SettingsIconRow(0, this.description),
                                    composer
                            ),
                            composer,
                            3126,
                            4
                    );
                }

                return Unit.INSTANCE;
            case 5:
                composer = (Composer) p2;
                changedInstance = ((Number) p3).intValue();

                if ((changedInstance & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiHelpers.roundedPanel(
                            TestTagKt.testTag(Modifier.Companion, "SETTINGS_APPEARANCE_ITEM"),
                            WindowInsetsSides.NONE,
                            0.0F,
                            ComposableLambdas.rememberLambda(603917332,
                                    new SettingsIconRow(1, this.description),
                                    composer
                            ),
                            composer,
                            3126,
                            4
                    );
                }

                return Unit.INSTANCE;
            case 6:
                composer = (Composer) p2;
                changedInstance = ((Number) p3).intValue();

                if ((changedInstance & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 6 gives SettingsIconRow index 2, the row without a subtitle that uses
                    // primary and secondary colours.
                    UiHelpers.roundedPanel(
                            TestTagKt.testTag(Modifier.Companion, "SETTINGS_SOUND_AND_VIBRATION_ITEM"),
                            WindowInsetsSides.NONE,
                            0.0F,
                            ComposableLambdas.rememberLambda(-1987892119,
                                    new SettingsIconRow(2, this.description),
                                    composer
                            ),
                            composer,
                            3126,
                            4
                    );
                }

                return Unit.INSTANCE;
            // Any index outside 0 to 6, such as 7 or -1, renders the keys panel, so an unexpected
            // index shows this panel instead of failing. New cases must be added above this
            // default.
            default:
                composer = (Composer) p2;
                changedInstance = ((Number) p3).intValue();

                if ((changedInstance & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The default case uses ComposeLambdaScreen 21 and skips 20, which
                    // SettingsFooter uses for the about panel.
                    UiHelpers.roundedPanel(
                            TestTagKt.testTag(Modifier.Companion, "SETTINGS_KEYS_ITEM"),
                            WindowInsetsSides.NONE,
                            0.0F,
                            ComposableLambdas.rememberLambda(-1228333205,
                                    new ComposeLambdaScreen(21, this.description),
                                    composer
                            ),
                            composer,
                            3126,
                            4
                    );
                }

                return Unit.INSTANCE;
        }
    }
}
