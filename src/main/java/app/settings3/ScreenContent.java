/*
 * Provides fifteen shared renderers, one per index from 0 to 14, held as static singletons. invoke
 * first applies the composer skip test. If no skip is allowed, it draws one of four things: a
 * divider from UiHelpers.renderDivider, a box sized from KeyboardUiUtils.getDimensionDp (index 4),
 * a box from the resolved theme background (index 5), or a box built with the literal 16 (index
 * 7). The first argument of invoke is never read. Each path returns UnitValue.INSTANCE, whether it
 * drew or skipped.
 */
package app.settings3;

import androidx.compose.runtime.Composer;
import app.function.ThreeArgFunction;
import app.keyboard.util.KeyboardUiUtils;
import app.ui.helpers.UiHelpers;
import app.ui.layout.ThemeBackground;
import app.ui.layout.ThemeResolver;
import app.ui.layout.ThemeStore;
import paint.PaintUtils;
import app.unit.UnitValue;
import androidx.compose.ui.Modifier;

import java.util.WeakHashMap;

/**
 * Shared three-argument content renderer whose behaviour is chosen by index. obj2 must be a Composer
 * and obj3 a Number, or the casts throw; a null obj3 throws on intValue().
 */
public final class ScreenContent implements kotlin.jvm.functions.Function3 {

    /**
     * These instances are the ones SettingsComposables wraps. Because they carry no state besides
     * index, one instance per index can be shared by every list that uses it.
     */
    public static final ScreenContent contentZero = new ScreenContent(0);
    public static final ScreenContent contentOne = new ScreenContent(1);
    public static final ScreenContent contentTwo = new ScreenContent(2);
    public static final ScreenContent contentThree = new ScreenContent(3);
    public static final ScreenContent contentFour = new ScreenContent(4);
    public static final ScreenContent contentFive = new ScreenContent(5);
    public static final ScreenContent contentSix = new ScreenContent(6);
    public static final ScreenContent contentSeven = new ScreenContent(7);
    public static final ScreenContent contentEight = new ScreenContent(8);
    public static final ScreenContent contentNine = new ScreenContent(9);
    public static final ScreenContent contentTen = new ScreenContent(10);
    public static final ScreenContent contentEleven = new ScreenContent(11);
    public static final ScreenContent contentTwelve = new ScreenContent(12);
    public static final ScreenContent contentThirteen = new ScreenContent(13);
    public static final ScreenContent contentFourteen = new ScreenContent(14);

    /**
     * Picks the branch in invoke. Indices 0 to 3, 6, 8 to 13, 14 and any value outside 0 to 14 all
     * draw the same divider. Only 4, 5 and 7 draw boxes.
     */
    public final int index;

    public ScreenContent(int index) {
        this.index = index;
    }

    // Renders the content for this index unless the composer can skip the group.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Read only by the box branches for indices 4 and 7. Every other branch ignores it.
        Modifier modifier = Modifier.Companion;
        // Returned from every case, whether the content was drawn or skipped.
        Object result = UnitValue.INSTANCE;
        // The bit test allows a skip only when obj3 has bit 16 set and bit 1 clear. For example,
        // 16 & 17 = 16 can skip, while 17 & 17 = 17 and 0 & 17 = 0 always draw. composer.getSkipping() must
        // also be true; only when both hold does the branch call composer.skipToGroupEnd() instead of drawing.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer)obj2;
                if ((((Number)obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // Same divider call, with a null first argument and 0 as the last, as in the
                    // other divider branches. A change to how dividers render must be copied into
                    // each of those cases.
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    // Composer.skipToGroupEnd keeps the output from the previous composition of
                    // this group instead of emitting it again.
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                Composer composer = (Composer)obj2;
                if ((((Number)obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                Composer composer = (Composer)obj2;
                if ((((Number)obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                Composer composer = (Composer)obj2;
                if ((((Number)obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 4: {
                Composer composer = (Composer)obj2;
                if ((((Number)obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // Index 4 passes Modifier.Companion and the dimension returned by
                    // KeyboardUiUtils.getDimensionDp for this composer to d_2.c, then hands the
                    // result to PaintUtils.renderBox.
                    PaintUtils.renderBox(composer, androidx.compose.foundation.layout.d_2.c(modifier, KeyboardUiUtils.getDimensionDp(composer)));
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 5: {
                Composer composer = (Composer)obj2;
                if ((((Number)obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    WeakHashMap weakHashMap = ThemeStore.cache;
                    // Index 5 resolves the theme through the composer, turns its background field
                    // into a value with ThemeBackground.backgroundOf, and hands that to
                    // PaintUtils.renderBox.
                    PaintUtils.renderBox(composer, ThemeBackground.backgroundOf(ThemeResolver.resolve(composer).background));
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 6: {
                Composer composer = (Composer)obj2;
                if ((((Number)obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 7: {
                Composer composer = (Composer)obj2;
                if ((((Number)obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // Index 7 uses the same box call shape as index 4, but with the literal 16 in
                    // place of the keyboard dimension.
                    PaintUtils.renderBox(composer, androidx.compose.foundation.layout.d_2.c(modifier, 16));
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 8: {
                Composer composer = (Composer)obj2;
                if ((((Number)obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 9: {
                Composer composer = (Composer)obj2;
                if ((((Number)obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 10: {
                Composer composer = (Composer)obj2;
                if ((((Number)obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 11: {
                Composer composer = (Composer)obj2;
                if ((((Number)obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 12: {
                Composer composer = (Composer)obj2;
                if ((((Number)obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 13: {
                Composer composer = (Composer)obj2;
                if ((((Number)obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Reached by index 14 and by any index outside 0 to 14, so contentFourteen draws a
            // divider.
            default: {
                Composer composer = (Composer)obj2;
                if ((((Number)obj3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
