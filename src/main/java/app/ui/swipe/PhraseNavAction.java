package app.ui.swipe;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

import androidx.compose.material3.ColorScheme;
import app.compose.screens.ColorPalette;
import app.compose.screens.ColorPaletteLocal;
import app.compose.screens.TextComposable;

import androidx.compose.runtime.Composer;

import app.function.ThreeArgFunction;

/**
 * One class serves two labels. Kind 0 draws "Next phrase" and any other kind draws "Close", both
 * in the text color of the current ColorPalette.
 */
public final class PhraseNavAction implements ThreeArgFunction {
    public static final PhraseNavAction nextPhrase;
    public static final PhraseNavAction close;
    public final int kind;

    static {
        nextPhrase = new PhraseNavAction(0);
        close = new PhraseNavAction(1);
    }

    public PhraseNavAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke2(Object receiver,Object param2,Object param3) {
        switch(this.kind) {
            case 0:{
                RowScope fieldList = (RowScope)receiver;
                Composer p = (Composer)param2;
                // When the flags masked with 17 equal 16 and the composer allows skipping, drawing
                // is skipped. The receiver is never read.
                if ((((Number)param3).intValue() & 17) == 16 && p.getSkipping()) {
                    p.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // The color is read from the composition local on every composition, so a change
                // of palette restyles the label.
                long color = ColorPalette.onSurface((ColorScheme) p.consume(ColorPaletteLocal.current));
                TextComposable.Text("Next phrase", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, p, 6, 0, 131066);
                return Unit.INSTANCE;
            }
            default:{
                RowScope fieldList = (RowScope)receiver;
                Composer p = (Composer)param2;
                if ((((Number)param3).intValue() & 17) == 16 && p.getSkipping()) {
                    p.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                long color = ColorPalette.onSurface((ColorScheme) p.consume(ColorPaletteLocal.current));
                TextComposable.Text("Close", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, p, 6, 0, 131066);
                return Unit.INSTANCE;
            }
        }
    }
}
