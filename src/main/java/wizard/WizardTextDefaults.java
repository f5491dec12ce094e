package wizard;

import S0.x_2;

public abstract class WizardTextDefaults {
    public static final float titleSpacing;
    public static final x_2 fontWeight;
    public static final long smallFontSize;
    public static final long bodyFontSize;
    public static final float bodySpacing;

    static {
        titleSpacing = 20;
        fontWeight = new x_2(400);
        smallFontSize = X0.a_2.G(14);
        // 16.8 is fractional, so it goes through F. The whole-number 14 above goes through G.
        bodyFontSize = X0.a_2.F(16.8d);
        // PaddedContentLambda also uses this value for its gap.
        bodySpacing = 16;
    }
}
