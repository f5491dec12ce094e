/*
 * Shared wizard text and spacing constants: two spacings of 20 and 16 stored as plain floats, a
 * font weight of 400, and font sizes of 14 sp and 16.8 sp. PaddedContentLambda reads bodySpacing.
 */
package wizard;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class WizardTextDefaults {
    public static final float titleSpacing;
    public static final FontWeight fontWeight;
    public static final long smallFontSize;
    public static final long bodyFontSize;
    public static final float bodySpacing;

    static {
        titleSpacing = 20;
        fontWeight = new FontWeight(400);
        smallFontSize = TextUnitKt.getSp(14);
        bodyFontSize = TextUnitKt.getSp(16.8d);
        bodySpacing = 16;
    }
}
