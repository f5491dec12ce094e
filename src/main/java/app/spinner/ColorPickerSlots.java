package app.spinner;

import androidx.compose.material3.ColorScheme;

import app.compose.screens.ColorPalette;
import app.compose.screens.ColorPaletteLocal;
import app.compose.screens.TextComposable;

import compose.JavaCompose;

import texts.StringResources;

import unitsupport.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class serves three composable slots chosen by index. Each slot renders fixed
 * resources; slots 1 and 2 differ only in the string and in the colour role read from the colour scheme (a = primary, q = onSurface).
 */
public final class ColorPickerSlots implements Function2<Object, Object, Object> {
    public static final ColorPickerSlots titleSlot = new ColorPickerSlots(0);
    public static final ColorPickerSlots subtitleSlot = new ColorPickerSlots(1);
    public static final ColorPickerSlots captionSlot = new ColorPickerSlots(2);

    public final int index;

    public ColorPickerSlots(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // A value of 2 in the low two bits means nothing changed. If the composer also
                // allows skipping, the previous output is kept.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    JavaCompose.Icon(com.yandex.passport.internal.util.r_2.N(2131231126, 0, composer), StringResources.stringResource(2132017780, composer),
                            null, 0L, 12, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.Text(StringResources.stringResource(2132017694, composer), null, ColorPalette.primary((ColorScheme) composer.consume(ColorPaletteLocal.INSTANCE)), ComposeHelpers.sp(12), null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.Text(StringResources.stringResource(2132017709, composer), null, ColorPalette.onSurface((ColorScheme) composer.consume(ColorPaletteLocal.INSTANCE)), ComposeHelpers.sp(12), null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
