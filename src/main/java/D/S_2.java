package D;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/** The window insets holder of the current composition (B0_2), through foundation-layout's public insets. */
public final class S_2 {
    private S_2() {
    }

    /** The holder for composer's view: its navigation bars' insets (WindowInsets.navigationBars). */
    public static B0_2 e(Composer composer) {
        return new B0_2(WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 0));
    }
}
