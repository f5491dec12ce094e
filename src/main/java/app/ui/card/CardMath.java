package app.ui.card;

/** A card's shadow padding: how far a shadow of a given size (and the rounded corners) reach in. */
public final class CardMath {
    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private static final float SHADOW_MULTIPLIER = 1.5f;

    private CardMath() {
    }

    /** Top and bottom: the shadow reaches 1.5 times its size, plus the corner's cut when corners must not overlap. */
    public static float calculateVerticalInset(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }

    /** Left and right: the shadow's size, plus the corner's cut when corners must not overlap. */
    public static float calculateHorizontalInset(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }
}
