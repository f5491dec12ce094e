package app.ui.swipe;

import E9.A_2;

import app.compose.screens.TextComposable;

import androidx.compose.runtime.p_2;

/**
 * Stateless singleton that draws the "Input words using swipe" text.
 */
public final class SwipeInputContent implements S9.e_2 {
    public static final SwipeInputContent instance;

    static {
        instance = new SwipeInputContent();
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        p_2 composer = (p_2) param1;
        // When the low two bits of the flags equal 2 and the composer allows skipping, this
        // composition is skipped and no text is emitted.
        if ((((Number) param2).intValue() & 3) == 2 && composer.x()) {
            composer.N();
            return A_2.a;
        }
        TextComposable.text("Input words using swipe", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        return A_2.a;
    }
}
