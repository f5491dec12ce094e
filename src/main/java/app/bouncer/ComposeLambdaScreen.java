/*
 * Builds the content of a series of items, one per kind, and passes onAction through to each.
 * Kinds 0 to 20 have their own branch, and every other value, negatives included, falls to the
 * default. Fourteen kinds show a text label through i.g. Seven show an icon with title text
 * through CommonUtils.subtitledText, and kind 12 shows a LabelRow with the filled refresh icon.
 * Every branch returns Unit.
 */
package app.bouncer;

import kotlin.Unit;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

import app.compose.screens.ColorPalette;
import androidx.compose.material3.ColorScheme;
import app.compose.screens.ColorPaletteLocal;
import app.compose.screens.LabelRow;

import androidx.compose.runtime.internal.ComposableLambda;

import app.flags.FlagPreviewLambdas;

import app.util3.CommonUtils;

import com.yandex.passport.internal.i;
import com.yandex.passport.internal.util.r_2;

import app.function.Callback;
import app.function.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

import math.ArrayUtils;

import androidx.compose.ui.Modifier;

public final class ComposeLambdaScreen implements Function2 {
    /**
     * Fixed at construction; it selects the single branch that invoke runs.
     */
    public final int kind;
    /**
     * Handed unchanged to whichever composable the chosen branch calls; this class never calls it
     * itself.
     */
    public final Callback onAction;

    public ComposeLambdaScreen(int kind, Callback onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            // Resource-based label: the text is read with ArrayUtils.stringResource during
            // composition. The int passed after the composer is 0 here, while the literal-text
            // kinds pass 6 there. The last argument is 12 in every i.g call.
            case 0: {
                // The row is emitted unless the low two bits of the flags equal 2 and composer.getSkipping()
                // is true; in that case only composer.skipToGroupEnd() runs. Flags 6 (binary 110) has low bits
                // 2, so it depends on x(), while flags 7 or 0 always emit the row. The flags
                // argument only has to be a Number here, not an Integer. Every case uses this same
                // test.
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    i.g(ArrayUtils.stringResource(2132017542, composer), this.onAction, null, null, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                // Unit comes back whether the item was composed or skipped.
                return Unit.INSTANCE;
            }
            // Same form as kind 0 with a different string resource. The two arguments after
            // onAction are null in every i.g call.
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    i.g(ArrayUtils.stringResource(2132017445, composer), this.onAction, null, null, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon and title without a subtitle. The colours are primary and primaryContainer. The
            // argument where kinds 16 to 19 and the default pass a subtitle is null, and the last
            // argument is 480.
            case 2: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The drawable and string ids are looked up inside this branch, so they are
                    // resolved only when the item is actually composed, not on the skip path.
                    Painter painter = r_2.N(2131231466, 0, composer);
                    // Both colours are read from the ColorScheme provided through
                    // ColorPaletteLocal.key, so they follow whatever scheme an enclosing provider
                    // supplies.
                    CompositionLocal paletteLocal = ColorPaletteLocal.key;
                    CommonUtils.subtitledText(painter, ColorPalette.primary((ColorScheme) composer.consume(paletteLocal)), ColorPalette.primaryContainer((ColorScheme) composer.consume(paletteLocal)), ArrayUtils.stringResource(2132017676, composer), this.onAction, null, null, null, null, composer, 0, 480);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // From here through kind 11, the label is a fixed English string instead of a
            // resource, so it is not localised, and the int after the composer is 6.
            case 3: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    i.g("Exp flags", this.onAction, null, null, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 4 to 6 are labelled as copy actions, but nothing is copied in this class; only
            // the label and onAction reach i.g.
            case 4: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    i.g("Copy deviceId to clipboard", this.onAction, null, null, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    i.g("Copy UUID", this.onAction, null, null, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    i.g("Copy SpeechKit UUID", this.onAction, null, null, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    i.g("Version history", this.onAction, null, null, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // No swipe data is read here; the branch passes only its text and onAction to i.g.
            case 8: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    i.g("Dump last swipe curve", this.onAction, null, null, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Literal-label kinds differ from each other only in their text, so a new item of this
            // form needs just a new case with its own string.
            case 9: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    i.g("Reset overridden launcher icon state", this.onAction, null, null, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // No statistics are sent in this branch; it only emits the labelled item.
            case 10: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    i.g("Send periodic statistics", this.onAction, null, null, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Last of the literal-label kinds; kind 12 breaks the pattern with a LabelRow.
            case 11: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    i.g("Reset all dicts", this.onAction, null, null, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The only kind that uses LabelRow.Row, and the only one whose icon is an ImageVector
            // rather than a Painter from a drawable id.
            case 12: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The refresh vector comes from the Material icons library rather than from an
                    // app drawable resource.
                    ImageVector imageVector = androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE);
                    // The modifier starts from Modifier.Companion, so no modifier from outside
                    // this class is applied.
                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier paddedModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 0.0f, 0.0f, 0.0f, 72, 7);
                    CompositionLocal paletteLocal = ColorPaletteLocal.key;
                    // The row's content is the shared FlagPreviewLambdas.resetLambda, not a string
                    // built here.
                    ComposableLambda composableLambda = FlagPreviewLambdas.resetLambda;
                    // onAction goes first in this call, unlike the other branches, where it
                    // follows the label or title. Only the container colour, surfaceContainerHigh,
                    // comes from the palette.
                    LabelRow.Row(this.onAction, paddedModifier, imageVector, ColorPalette.surfaceContainerHigh((ColorScheme) composer.consume(paletteLocal)), 0L, null, composableLambda, composer, 12582960, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 13, 14 and 15 return to the resource-label form of kinds 0 and 1, with 0 after
            // the composer.
            case 13: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    i.g(ArrayUtils.stringResource(2132017499, composer), this.onAction, null, null, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Differs from kind 13 only in the resource id passed to stringResource.
            case 14: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    i.g(ArrayUtils.stringResource(2132017498, composer), this.onAction, null, null, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    i.g(ArrayUtils.stringResource(2132017612, composer), this.onAction, null, null, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds 16 to 19 and the default add a subtitle from a second string resource and pass
            // 416 as the last argument. The subtitle-less kinds 2 and 20 pass 480.
            case 16: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Painter painter = r_2.N(2131231474, 0, composer);
                    CompositionLocal paletteLocal = ColorPaletteLocal.key;
                    // The primary and secondaryContainer pairing is shared by kinds 16 to 19 and
                    // the default.
                    CommonUtils.subtitledText(painter, ColorPalette.primary((ColorScheme) composer.consume(paletteLocal)), ColorPalette.secondaryContainer((ColorScheme) composer.consume(paletteLocal)), ArrayUtils.stringResource(2132017523, composer), this.onAction, null, ArrayUtils.stringResource(2132017522, composer), null, null, composer, 0, 416);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as kind 16 except for the drawable and the two string resources.
            case 17: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Painter painter = r_2.N(2131231471, 0, composer);
                    CompositionLocal paletteLocal = ColorPaletteLocal.key;
                    CommonUtils.subtitledText(painter, ColorPalette.primary((ColorScheme) composer.consume(paletteLocal)), ColorPalette.secondaryContainer((ColorScheme) composer.consume(paletteLocal)), ArrayUtils.stringResource(2132017513, composer), this.onAction, null, ArrayUtils.stringResource(2132017512, composer), null, null, composer, 0, 416);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Again only the drawable and both string resources change.
            case 18: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Painter painter = r_2.N(2131231480, 0, composer);
                    CompositionLocal paletteLocal = ColorPaletteLocal.key;
                    CommonUtils.subtitledText(painter, ColorPalette.primary((ColorScheme) composer.consume(paletteLocal)), ColorPalette.secondaryContainer((ColorScheme) composer.consume(paletteLocal)), ArrayUtils.stringResource(2132017594, composer), this.onAction, null, ArrayUtils.stringResource(2132017593, composer), null, null, composer, 0, 416);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same structure once more, with its own drawable, title and subtitle.
            case 19: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Painter painter = r_2.N(2131231477, 0, composer);
                    CompositionLocal paletteLocal = ColorPaletteLocal.key;
                    CommonUtils.subtitledText(painter, ColorPalette.primary((ColorScheme) composer.consume(paletteLocal)), ColorPalette.secondaryContainer((ColorScheme) composer.consume(paletteLocal)), ArrayUtils.stringResource(2132017555, composer), this.onAction, null, ArrayUtils.stringResource(2132017554, composer), null, null, composer, 0, 416);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The only subtitledText branch whose first colour is tertiary. Like kind 2, it pairs
            // that colour with primaryContainer and has no subtitle.
            case 20: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Painter painter = r_2.N(2131231462, 0, composer);
                    CompositionLocal paletteLocal = ColorPaletteLocal.key;
                    CommonUtils.subtitledText(painter, ColorPalette.tertiary((ColorScheme) composer.consume(paletteLocal)), ColorPalette.primaryContainer((ColorScheme) composer.consume(paletteLocal)), ArrayUtils.stringResource(2132017561, composer), this.onAction, null, null, null, null, composer, 0, 480);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Taken for kind 21 and any value outside 0 to 20, including negatives, so an
            // out-of-range kind still shows this icon item instead of failing.
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Painter painter = r_2.N(2131231475, 0, composer);
                    CompositionLocal paletteLocal = ColorPaletteLocal.key;
                    CommonUtils.subtitledText(painter, ColorPalette.primary((ColorScheme) composer.consume(paletteLocal)), ColorPalette.secondaryContainer((ColorScheme) composer.consume(paletteLocal)), ArrayUtils.stringResource(2132017535, composer), this.onAction, null, ArrayUtils.stringResource(2132017534, composer), null, null, composer, 0, 416);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
