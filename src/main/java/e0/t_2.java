package e0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Composer.materializeModifier under its shrunk name. */
public final class t_2 {
    private t_2() {
    }

    /** materializeModifier(modifier) in the composer (what Layout calls on the modifier it emits). */
    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
