/*
 * A two-argument composable with two shared instances, chosen by kind. TITLE (kind 0) shows a
 * LabelComposable built from an r_2.N value and a string resource. SUBTITLE, the default branch,
 * shows another string resource through LabelText, coloured with the onSurface colour of the
 * ColorScheme read from ColorPaletteLocal. Both branches draw unless the low two changed bits
 * equal 2 while the composer allows skipping.
 */
package app.keyboard.style;

import androidx.compose.runtime.Composer;
import com.yandex.passport.common.util.CommonUtils2;
import com.yandex.passport.internal.util.r_2;
import core.UnitValue;
import app.function.Function2;
import math.ArrayUtils;
import androidx.compose.material3.ColorScheme;
import app.compose.screens.ColorPalette;
import app.compose.screens.ColorPaletteLocal;
import app.compose.screens.LabelComposable;

public final class ScreenTitleLambda implements Function2 {

    public static final ScreenTitleLambda TITLE = new ScreenTitleLambda(0);
    public static final ScreenTitleLambda SUBTITLE = new ScreenTitleLambda(1);
    /**
     * Any value other than 0 falls to the default branch, so every kind except TITLE's renders the
     * subtitle.
     */
    public final int kind;

    public ScreenTitleLambda(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object receiver, final Object receiver2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) receiver;
                // Draw unless nothing changed and the composer may skip this group
                if ((((Number) receiver2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    LabelComposable.show(r_2.N(2131231126, 0, composer), ArrayUtils.stringResource(2132017780, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) receiver;
                // Same test as the title branch: a changed word of 2 (binary 10) plus a skipping
                // composer skips; a word of 0, 1 or 3 always draws.
                if ((((Number) receiver2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    String stringResource = ArrayUtils.stringResource(2132017699, composer2);
                    // The colour scheme is read from the composition local inside the branch, so
                    // the label's colour follows whatever scheme is current when it composes.
                    ColorScheme colorPalette = (ColorScheme) composer2.consume(ColorPaletteLocal.local);
                    CommonUtils2.LabelText(stringResource, ColorPalette.onSurface(colorPalette), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
