package ui.dialog;

import app.function.Function2;
import androidx.compose.runtime.p_2;
import app.compose.screens.ColorPalette;
import app.compose.screens.ColorPaletteLocal;
import app.compose.screens.TextComposable;
import util.CollectionUtils;
import kotlin.Unit;

/**
 * Draws text in the palette's primary text color. Kind selects the size: 0 gives sp(24), and any
 * other value gives sp(18).
 */
public final class CaptionText implements Function2 {
    public final int kind;
    public final String text;

    public CaptionText(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Case 1 and the default branch are identical, so any kind other than 0 renders the same
        // way.
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) p1;
                // p2 must be a Number. When its low two bits equal 2 and composer.x() returns
                // true, composer.N() is called and no text is drawn.
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    long primaryText = ((ColorPalette) composer.k(ColorPaletteLocal.Value)).primaryText;
                    long sp = CollectionUtils.sp(24);
                    TextComposable.Text(this.text, null, primaryText, sp, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0x0C00, 0, 0x1fff2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p_2 composer = (p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    long primaryText = ((ColorPalette) composer.k(ColorPaletteLocal.Value)).primaryText;
                    long sp = CollectionUtils.sp(18);
                    TextComposable.Text(this.text, null, primaryText, sp, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0x0C00, 0, 0x1fff2);
                }
                return Unit.INSTANCE;
            }
            default: {
                p_2 composer = (p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    long primaryText = ((ColorPalette) composer.k(ColorPaletteLocal.Value)).primaryText;
                    long sp = CollectionUtils.sp(18);
                    TextComposable.Text(this.text, null, primaryText, sp, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0x0C00, 0, 0x1fff2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
