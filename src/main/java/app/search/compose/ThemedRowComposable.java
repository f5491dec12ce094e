/*
 * Composable Function2 that forwards ten captured values to UiHelpers.renderLabeledField. It
 * ignores its own change flags. In the flags slot it passes minHeight, with its lowest bit set,
 * through w_2.E, and it passes maxHeight as the last argument.
 */
package app.search.compose;

import kotlin.Unit;
import androidx.compose.runtime.w_2;
import androidx.compose.ui.Modifier;
import settings.UiHelpers;

public final class ThemedRowComposable implements kotlin.jvm.functions.Function2 {
    public final long backgroundColor;
    public final long padding;
    public final Modifier shape;
    public final long textColor;

    public ThemedRowComposable(String str, String str2, long j, long j2, kotlin.jvm.functions.Function1 function1, Modifier composeModifier, long j3, boolean z, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.textColor = j;
        this.backgroundColor = j2;
        this.onClick = function1;
        this.shape = composeModifier;
        this.padding = j3;
        this.enabled = z;
        this.minHeight = i;
        this.maxHeight = i2;
    }

    public final kotlin.jvm.functions.Function1 onClick;
    public final String subtitle;
    public final String title;
    public final boolean enabled;
    public final int minHeight;
    public final int maxHeight;

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // minHeight, not a separate flags field, supplies this value, so 8 becomes 9 before w_2.E.
        int changed2 = w_2.E(this.minHeight | 1);
        boolean enabled = this.enabled;
        // The argument order is fixed: title, subtitle, both colors, onClick, modifier, padding,
        // enabled, composer, flags and maxHeight.
        UiHelpers.renderLabeledField(this.title, this.subtitle, this.textColor, this.backgroundColor, this.onClick, this.shape, this.padding, enabled, composer2, changed2, this.maxHeight);
        return Unit.INSTANCE;
    }
}
