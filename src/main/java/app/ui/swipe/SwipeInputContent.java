package app.ui.swipe;

import kotlin.Unit;

import app.compose.screens.TextComposable;

import androidx.compose.runtime.Composer;

/**
 * Stateless singleton that draws the "Input words using swipe" text.
 */
public final class SwipeInputContent implements kotlin.jvm.functions.Function2 {
    public static final SwipeInputContent instance;

    static {
        instance = new SwipeInputContent();
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        // When the low two bits of the flags equal 2 and the composer allows skipping, this
        // composition is skipped and no text is emitted.
        if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextComposable.Text("Input words using swipe", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }
}
