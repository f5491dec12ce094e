/*
 * Composable content that draws nothing; it only tells the Composer to skip its group when
 * allowed.
 */
package app.keyboard.compose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SkippableContent implements Function2 {
    public static final SkippableContent INSTANCE = new SkippableContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        
        // Skips the group when nothing has changed
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            // A changed value of 6 gives 6 & 3 = 2 and skips while the composer is skipping; 3
            // gives 3 and falls through.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
