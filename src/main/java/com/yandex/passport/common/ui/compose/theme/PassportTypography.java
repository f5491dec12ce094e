/*
 * Builds, once at class initialisation, the TypographySet that PassportTheme passes to
 * ThemeProvider. Four resource fonts in three weights are grouped into one font family, and ten
 * text styles are derived from it that differ only in weight, font size and line height.
 */
package com.yandex.passport.common.ui.compose.theme;

import app.compose.screens.TypographySet;

import fonts.CardPayload;
import fonts.FontWeightSpec;
import fonts.ResourceFont;

import text.TextStyleSpec;

import units.CollectionUtils;

import java.util.Arrays;

public abstract class PassportTypography {
    public static final TypographySet typography;

    static {
        // Two REGULAR fonts, one SEMIBOLD and one MEDIUM fill the family; the styles below ask
        // only for regular or semibold weight.
        ResourceFont[] fonts = new ResourceFont[4];
        FontWeightSpec regular = FontWeightSpec.REGULAR;
        fonts[0] = com.bumptech.glide.c_2.b(2131296266, regular, 12);
        fonts[1] = com.bumptech.glide.c_2.b(2131296267, regular, 8);
        FontWeightSpec semibold = FontWeightSpec.SEMIBOLD;
        fonts[2] = com.bumptech.glide.c_2.b(2131296265, semibold, 12);
        fonts[3] = com.bumptech.glide.c_2.b(2131296263, FontWeightSpec.MEDIUM, 12);
        // all text styles share this one font family
        CardPayload fontFamily = new CardPayload(Arrays.asList(fonts));

        // Each line height is the font size plus 4 sp, for example 52 to 56 and 14 to 18; 12736 is
        // passed as given.
        typography = new TypographySet(
                createPassportTextStyle(regular, fontFamily, 52, 56),
                createPassportTextStyle(regular, fontFamily, 40, 44),
                createPassportTextStyle(regular, fontFamily, 32, 36),
                createPassportTextStyle(semibold, fontFamily, 24, 28),
                createPassportTextStyle(semibold, fontFamily, 20, 24),
                createPassportTextStyle(semibold, fontFamily, 18, 22),
                createPassportTextStyle(regular, fontFamily, 18, 22),
                createPassportTextStyle(regular, fontFamily, 16, 20),
                createPassportTextStyle(regular, fontFamily, 14, 18),
                createPassportTextStyle(semibold, fontFamily, 16, 20),
                12736);
    }

    /**
     * Only size, line height, weight and family vary; every other argument is the same literal for
     * all ten styles, and whole sp values are converted through CollectionUtils.sp.
     */
    private static TextStyleSpec createPassportTextStyle(FontWeightSpec fontWeight, CardPayload fontFamily,
                                                         int fontSizeSp, int lineHeightSp) {
        return new TextStyleSpec(
                0L,
                CollectionUtils.sp(fontSizeSp),
                fontWeight,
                fontFamily,
                0L,
                0,
                CollectionUtils.sp(lineHeightSp),
                16646105
        );
    }
}
