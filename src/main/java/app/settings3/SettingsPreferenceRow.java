/*
 * Renders one of three composable bodies selected by index, and info and shape hold case-specific
 * values that each branch casts. Case 0 builds a rounded panel tagged SETTINGS_LANGUAGE_ITEM
 * around a LanguageRow made from a Callback and a String. Case 1 remembers an ItemsContent built
 * from a List and passes it to r_2.c with PaddingValues and a spacing of 8. Any other index draws
 * shape as text coloured by a State. The two-argument constructor fixes index 2, so objects built
 * with it always reach the text branch.
 */
package app.settings3;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.TestTagKt;

import arrangement.Arrangements;
import androidx.compose.foundation.layout.PaddingValues;
import arrangement.SpacedArrangement;

import com.yandex.passport.internal.util.r_2;

import composables.ComposableLambdas;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import app.function.Callback;
import app.function.Function1;
import app.function.ThreeArgFunction;
import graphics.Colors;
import app.editor.compose.WindowInsetsSides;
import app.ui.helpers.UiHelpers;
import lists.ItemsContent;
import app.compose.screens.TextComposable;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import textunit.TextUnits;

import java.util.List;

public final class SettingsPreferenceRow implements kotlin.jvm.functions.Function3 {

    /**
     * 0 and 1 pick their own cases; any other value selects the text branch.
     */
    public final int index;

    /**
     * A Callback in case 0, PaddingValues in case 1, and otherwise a State whose value is unboxed
     * as a colour.
     */
    public final Object info;

    /**
     * A String in case 0 and in the default case, and a List in case 1.
     */
    public final Object shape;

    /**
     * Callers must pair the index with matching info and shape types. invoke casts them without
     * checking, so a mismatch fails with ClassCastException during composition.
     */
    public SettingsPreferenceRow(int index, Object info, Object shape) {
        this.index = index;
        this.info = info;
        this.shape = shape;
    }

    /**
     * The parameters come in the reverse order of the three-argument constructor: shape first,
     * then info.
     */
    public SettingsPreferenceRow(String shape, State info) {
        this.index = 2;
        this.shape = shape;
        this.info = info;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) p2;
                // composer.skipToGroupEnd() replaces the row only when the flags masked by 0x11 equal 0x10 and
                // composer.getSkipping() returns true.
                if ((((Number) p3).intValue() & 0x11) == 0x10 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiHelpers.roundedPanel(
                            TestTagKt.testTag(Modifier.Companion, "SETTINGS_LANGUAGE_ITEM"),
                            WindowInsetsSides.NONE,
                            0.0F,
                            ComposableLambdas.rememberLambda(-915200496,
                                    new LanguageRow((Callback) this.info, (String) this.shape),
                                    composer
                            ),
                            composer,
                            3126,
                            4
                    );
                }
                return Unit.INSTANCE;
            }
            // Neither this branch nor the default reads p3 or calls composer.skipToGroupEnd(), so both render
            // on every call.
            case 1: {
                Composer composer = (Composer) p2;
                SpacedArrangement spacing = Arrangements.spacedBy(8);
                Modifier modifier = c_2.k(
                        d_2.b(Modifier.Companion, 1.0F),
                        0.0F, 0.0F, 0.0F, 20,
                        7
                );
                composer.startReplaceableGroup(413808666);
                List items = (List) this.shape;
                // changedInstance compares by identity, so a new List with equal contents still
                // counts as changed and triggers a rebuild.
                boolean changed = composer.changedInstance(items);
                // On the first composition rememberedValue returns Composer.Companion.getEmpty(),
                // which forces the initial build below.
                Object content = composer.rememberedValue();
                // the item content is rebuilt only when the list changes
                if (changed || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    content = new ItemsContent(21, items);
                    composer.updateRememberedValue(content);
                }
                // The remembered slot is cast to Function1, so only an ItemsContent or another
                // Function1 may ever be stored there.
                Function1 itemsContent = (Function1) content;
                composer.endReplaceGroup();
                r_2.c(
                        modifier,
                        null,
                        (PaddingValues) this.info,
                        spacing,
                        null,
                        null,
                        false,
                        null,
                        itemsContent,
                        composer,
                        24582,
                        490
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p2;
                Modifier modifier = c_2.k(
                        Modifier.Companion,
                        0.0F, 8, 0.0F, 0.0F,
                        13
                );
                // A line height of 19.2 sp over a 16 sp font gives a ratio of 19.2 / 16 = 1.2.
                long fontSize = TextUnits.sp(16);
                FontWeight fontWeight = new FontWeight(400);
                // Reading the State's value during composition ties this text to it, so a new
                // colour value causes it to be redrawn.
                long color = Colors.unbox(((State) this.info).getValue());
                long lineHeight = TextUnits.sp(19.2);
                TextComposable.text(
                        (String) this.shape,
                        modifier,
                        color,
                        fontSize,
                        fontWeight,
                        0L,
                        null,
                        lineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199728,
                        6,
                        130000
                );
                return Unit.INSTANCE;
            }
        }
    }
}
