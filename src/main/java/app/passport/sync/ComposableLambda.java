/*
 * Ten shared ThreeArgFunction instances that differ only in index, each acting as a composable
 * body that LambdaCache wraps. invoke2 ignores its first argument, takes the Composer from the
 * second and the changed bits from the third. If those bits allow skipping and the composer is
 * skipping, it jumps to the end of the group. Otherwise index 1 passes resolved theme data to
 * PaintUtils.setContent, any index outside 0 to 8 sets content from a modifier built with the
 * keyboard dimension, and the rest show UiHelpers.previewContent. Every call returns Unit.
 */
package app.passport.sync;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.function.ThreeArgFunction;

import app.ui.helpers.UiHelpers;

import app.keyboard.util.KeyboardUiUtils;

import app.ui.layout.ThemeDataHolder;
import app.ui.layout.ThemeResolver;
import app.ui.layout.ThemeStore;

import androidx.compose.ui.Modifier;

import paint.PaintUtils;

import java.util.WeakHashMap;

public final class ComposableLambda
        implements ThreeArgFunction {

    public static final ComposableLambda lambda0;

    public static final ComposableLambda lambda1;

    public static final ComposableLambda lambda2;

    public static final ComposableLambda lambda3;

    public static final ComposableLambda lambda4;

    public static final ComposableLambda lambda5;

    public static final ComposableLambda lambda6;

    public static final ComposableLambda lambda7;

    public static final ComposableLambda lambda8;

    public static final ComposableLambda lambda9;
    /**
     * The static instances use only 0 to 9; any value outside 0 to 8 runs the default branch.
     */
    public final int index;

    static {
        lambda0 = new ComposableLambda(0);
        lambda1 = new ComposableLambda(1);
        lambda2 = new ComposableLambda(2);
        lambda3 = new ComposableLambda(3);
        lambda4 = new ComposableLambda(4);
        lambda5 = new ComposableLambda(5);
        lambda6 = new ComposableLambda(6);
        lambda7 = new ComposableLambda(7);
        lambda8 = new ComposableLambda(8);
        lambda9 = new ComposableLambda(9);
    }

    public ComposableLambda(int i) {
        index = i;
    }

    @Override
    public final Object invoke2(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            // Eight of the ten indices share this single preview body.
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                {
                    Composer obj2 = (Composer) p2;
                    // Skipping needs bit 16 set and bit 1 clear. With p3 = 16 the group is skipped
                    // when the composer is skipping; with 17 or 0 it always recomposes.
                    if ((((Number) p3).intValue() & 0x11) == 16 && obj2.getSkipping()) {
                        obj2.skipToGroupEnd();
                    } else {
                        UiHelpers.previewContent(null, obj2, 0);
                    }
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) p2;
                    if ((((Number) p3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        WeakHashMap current = ThemeStore.themeCache;
                        // The theme data is resolved from the current composer on each
                        // recomposition and wrapped in a new ThemeDataHolder before it is passed
                        // on.
                        ThemeStore themeData = ThemeResolver.resolve(composer);
                        PaintUtils.setContent(composer, new ThemeDataHolder(themeData.themeData));
                    }
                    break;
                }
            default:
                {
                    Composer composer = (Composer) p2;
                    if ((((Number) p3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Index 9 lands here: the content is d_2.c called with Modifier.Companion
                        // and the value from KeyboardUiUtils.getDimensionDp.
                        PaintUtils.setContent(composer, androidx.compose.foundation.layout.d_2.c(Modifier.Companion, KeyboardUiUtils.getDimensionDp(composer)));
                    }
                }
        }
        return unit;
    }
}
