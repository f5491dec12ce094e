/*
 * Draws one line of text in the onSurface color of the ColorScheme read from the ColorPaletteLocal
 * composition local. invoke is called with a Composer and a change-flags number. Kind 0 uses a
 * size of 24 sp and every other kind uses 18 sp. The text, color and size are the only real
 * arguments to TextComposable.Text, and every other slot gets null, zero or false.
 */
package ui.dialog;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import app.compose.screens.ColorPalette;
import app.compose.screens.ColorPaletteLocal;
import app.compose.screens.TextComposable;
import unitsupport.ComposeHelpers;
import kotlin.Unit;

public final class CaptionText implements Function2 {
    public final int kind;
    public final String text;

    /**
     * kind is stored as given with no range check, because any value other than 0 falls into a
     * branch that uses the 18 sp size.
     */
    public CaptionText(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // p2 must be a Number. When its low two bits equal 2 and composer.getSkipping() returns
                // true, composer.skipToGroupEnd() is called and no text is drawn.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading the scheme through composer.consume ties this text to the
                    // composition local, so a newly provided ColorScheme reaches the text on
                    // recomposition.
                    long primaryText = ColorPalette.onSurface((ColorScheme) composer.consume(ColorPaletteLocal.Value));
                    long sp = ComposeHelpers.sp(24);
                    TextComposable.Text(this.text, null, primaryText, sp, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0x0C00, 0, 0x1fff2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long primaryText = ColorPalette.onSurface((ColorScheme) composer.consume(ColorPaletteLocal.Value));
                    // The 18 sp size here is the same as in the default branch, so kind 1 and any
                    // unlisted kind produce the same output.
                    long sp = ComposeHelpers.sp(18);
                    TextComposable.Text(this.text, null, primaryText, sp, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0x0C00, 0, 0x1fff2);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long primaryText = ColorPalette.onSurface((ColorScheme) composer.consume(ColorPaletteLocal.Value));
                    long sp = ComposeHelpers.sp(18);
                    TextComposable.Text(this.text, null, primaryText, sp, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0x0C00, 0, 0x1fff2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
