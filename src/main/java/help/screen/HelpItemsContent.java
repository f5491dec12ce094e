/*
 * Draws the content of one help screen row as a subtitled text item, with the icon and string
 * resources picked by the index given at construction. Each branch reads the secondary and primary
 * colors of the current ColorScheme from ColorPaletteLocal. It passes them, the icon, the text and
 * a click action to CommonUtils.subtitledText. The click action is a HelpItemClickAction with the
 * same index, remembered inside a replaceable group so that one instance serves later
 * recompositions. HelpScreenItemsLambda creates these with 0, 1 and 2, and any index above 1
 * behaves as the last branch.
 */
package help.screen;

import androidx.compose.runtime.CompositionLocal;


import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.compose.screens.ColorPalette;
import app.compose.screens.ColorPaletteLocal;

import app.function.Callback;

import app.function.Function2;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.ColorScheme;

import settings.ComponentHolder;

import settings.HelpScreenDependencies;

import app.util3.CommonUtils;

import com.yandex.passport.internal.util.r_2;

import math.ArrayUtils;

public final class HelpItemsContent implements Function2 {
    /**
     * 0 draws the help item, 1 the support chat item and anything else the feedback item, matching
     * the branches of HelpItemClickAction.
     */
    public final int index;
    public final ComponentHolder navigation;
    public final HelpScreenDependencies screen;

    public HelpItemsContent(HelpScreenDependencies settingsScreenHelpScreenDeps, ComponentHolder componentHolder, int i) {
        this.index = i;
        this.screen = settingsScreenHelpScreenDeps;
        this.navigation = componentHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument holds Compose change bits; when its low two bits equal 2 no
                // input changed, so if the composer also allows skipping, the group is skipped and
                // the previous output stays.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Painter painterResource = r_2.N(2131231472, 0, composer);
                    CompositionLocal providableCompositionLocal = ColorPaletteLocal.LOCAL;
                    // Reading the ColorScheme through composer.consume ties this item to that
                    // composition local, so the colors follow the scheme in effect where the item
                    // is composed.
                    long j = ColorPalette.secondary((ColorScheme) composer.consume(providableCompositionLocal));
                    long j2 = ColorPalette.primary((ColorScheme) composer.consume(providableCompositionLocal));
                    String stringResource = ArrayUtils.stringResource(2132017417, composer);
                    // the click action is remembered across recompositions
                    composer.startReplaceableGroup(-508936487);
                    Object rememberedValue = composer.rememberedValue();
                    // On first composition the slot holds the Empty sentinel, so the action is
                    // created and stored; later passes get the stored instance back, and the
                    // screen and navigation it holds are the ones from that first pass.
                    if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new HelpItemClickAction(this.screen, this.navigation, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Callback callback = (Callback) rememberedValue;
                    // Must pair with startReplaceableGroup above; every branch opens and closes
                    // its group even when the value was already remembered.
                    composer.endReplaceGroup();
                    CommonUtils.subtitledText(painterResource, j, j2, stringResource, callback, null, null, null, null, composer, 24576, 480);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Painter painterResource2 = r_2.N(2131231479, 0, composer2);
                    CompositionLocal providableCompositionLocal2 = ColorPaletteLocal.LOCAL;
                    long j3 = ColorPalette.secondary((ColorScheme) composer2.consume(providableCompositionLocal2));
                    long j4 = ColorPalette.primary((ColorScheme) composer2.consume(providableCompositionLocal2));
                    String stringResource2 = ArrayUtils.stringResource(2132017418, composer2);
                    // Each branch uses its own group key, so the three rows keep separate
                    // remembered slots.
                    composer2.startReplaceableGroup(-508906105);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue2 = new HelpItemClickAction(this.screen, this.navigation, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Callback callback2 = (Callback) rememberedValue2;
                    composer2.endReplaceGroup();
                    CommonUtils.subtitledText(painterResource2, j3, j4, stringResource2, callback2, null, null, null, null, composer2, 24576, 480);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Painter painterResource3 = r_2.N(2131231470, 0, composer3);
                    CompositionLocal providableCompositionLocal3 = ColorPaletteLocal.LOCAL;
                    long j5 = ColorPalette.secondary((ColorScheme) composer3.consume(providableCompositionLocal3));
                    long j6 = ColorPalette.primary((ColorScheme) composer3.consume(providableCompositionLocal3));
                    String stringResource3 = ArrayUtils.stringResource(2132017416, composer3);
                    // Same steps as above with the feedback icon and text; the action here is
                    // built with index 2, which HelpItemClickAction handles in its default branch.
                    composer3.startReplaceableGroup(-508876119);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue3 = new HelpItemClickAction(this.screen, this.navigation, 2);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Callback callback3 = (Callback) rememberedValue3;
                    composer3.endReplaceGroup();
                    CommonUtils.subtitledText(painterResource3, j5, j6, stringResource3, callback3, null, null, null, null, composer3, 24576, 480);
                }
                return Unit.INSTANCE;
        }
    }
}
