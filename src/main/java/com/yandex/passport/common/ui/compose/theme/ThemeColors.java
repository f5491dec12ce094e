/*
 * Holds every colour of the two Passport palettes as long constants, each computed once through
 * ColorUtils when the class is initialised. PassportTheme reads them by name and passes them
 * positionally to ColorPaletteLocal.create and createDark, so the declaration order here does not
 * decide a colour's slot. The thirty-five constants from primaryBlue through surfaceGrayVariant go
 * only to lightColors, and the thirty-five from highlightYellow to the end go only to darkColors.
 */
package com.yandex.passport.common.ui.compose.theme;

import graphics.ColorUtils;

public abstract class ThemeColors {

    /**
     * primaryBlue, surfaceBlue, backgroundBlue and textPrimary hold the same value but are
     * separate constants; editing one leaves the others unchanged.
     */
    public static final long primaryBlue = ColorUtils.ofLong(4280690227L);
    /**
     * Shares its value with onPrimaryVariantWhite, onSecondaryWhite, onSurfaceWhite,
     * onOutlineWhite, onBackgroundWhite, onWarningWhite, onAccentGray and accentRed.
     */
    public static final long onPrimaryWhite = ColorUtils.ofLong(4294967295L);
    public static final long primaryVariant = ColorUtils.ofLong(4280887603L);
    public static final long onPrimaryVariantWhite = ColorUtils.ofLong(4294967295L);

    public static final long secondaryGray = ColorUtils.ofLong(4286941342L);
    public static final long onSecondaryWhite = ColorUtils.ofLong(4294967295L);

    /**
     * ofInt is used only for values below Integer.MAX_VALUE; the ofLong arguments are above it and
     * cannot be written as int literals, so a changed value must go through the matching method.
     */
    public static final long scrim = ColorUtils.ofInt(615823564);

    public static final long surfaceBlue = ColorUtils.ofLong(4280690227L);
    public static final long surfaceBlueVariant = ColorUtils.ofLong(4280358172L);
    public static final long onSurfaceWhite = ColorUtils.ofLong(4294967295L);

    public static final long errorRed = ColorUtils.ofLong(4282528827L);
    public static final long errorContainer = ColorUtils.ofLong(4292395981L);

    public static final long warningOrange = ColorUtils.ofLong(4290386458L);
    public static final long onWarningWhite = ColorUtils.ofLong(4294967295L);

    /**
     * Holds the same value as badgeRed in the dark group.
     */
    public static final long successGreen = ColorUtils.ofLong(4294957782L);

    public static final long outlineGray = ColorUtils.ofLong(4282449922L);
    public static final long onOutlineWhite = ColorUtils.ofLong(4294967295L);

    public static final long backgroundBlue = ColorUtils.ofLong(4280690227L);
    public static final long onBackgroundWhite = ColorUtils.ofLong(4294967295L);

    public static final long textPrimary = ColorUtils.ofLong(4280690227L);
    public static final long textSecondary = ColorUtils.ofLong(4293190120L);
    /**
     * textTertiary shares its value with inputHint and buttonDisabled, and textHint below shares
     * one with inputFill.
     */
    public static final long textTertiary = ColorUtils.ofLong(4282861131L);
    public static final long textDisabled = ColorUtils.ofInt(1119140044);
    public static final long textHint = ColorUtils.ofLong(4291347916L);

    public static final long shadowBlack = ColorUtils.ofLong(4278190080L);
    /**
     * dividerGray equals cardBorder and shadowBlack equals buttonDisabledText, each pair split
     * between the light and dark palettes.
     */
    public static final long dividerGray = ColorUtils.ofLong(4281413681L);

    public static final long accentBlue = ColorUtils.ofLong(4294242544L);
    public static final long onAccentWhite = ColorUtils.ofLong(4291282386L);
    public static final long accentGray = ColorUtils.ofLong(4292729306L);
    public static final long onAccentGray = ColorUtils.ofLong(4294967295L);
    public static final long accentRed = ColorUtils.ofLong(4294967295L);
    public static final long onAccentRed = ColorUtils.ofLong(4294439923L);

    public static final long translucentScrim = ColorUtils.ofLong(4294045165L);
    public static final long surfaceGray = ColorUtils.ofLong(4293650408L);
    /**
     * The last constant for lightColors; it shares its value with cardBackground.
     */
    public static final long surfaceGrayVariant = ColorUtils.ofLong(4293255650L);

    /**
     * Every constant from here on feeds darkColors; highlightYellow, onLinkWhite, onWhite,
     * inputBorder and inputText share one value.
     */
    public static final long highlightYellow = ColorUtils.ofLong(4294638335L);
    public static final long linkBlue = ColorUtils.ofLong(4281347898L);
    public static final long onLinkWhite = ColorUtils.ofLong(4294638335L);
    /**
     * warningRed, badgeText and inputLabel share one value.
     */
    public static final long warningRed = ColorUtils.ofLong(4280229668L);
    public static final long translucentWhite = ColorUtils.ofInt(1978724607);
    public static final long warningYellow = ColorUtils.ofLong(4281348148L);
    public static final long onBlack = ColorUtils.ofInt(351992575);
    public static final long onWhite = ColorUtils.ofLong(4294638335L);

    public static final long toggleBlue = ColorUtils.ofLong(4292264394L);
    public static final long toggleGray = ColorUtils.ofLong(4282002740L);
    public static final long toggleOnWhite = ColorUtils.ofLong(4281015845L);
    public static final long switchOff = ColorUtils.ofLong(4290488497L);
    public static final long switchOn = ColorUtils.ofLong(4294948011L);
    public static final long chipSelected = ColorUtils.ofLong(4285071365L);
    public static final long chipUnselected = ColorUtils.ofLong(4287823882L);
    public static final long badgeRed = ColorUtils.ofLong(4294957782L);
    public static final long badgeText = ColorUtils.ofLong(4280229668L);

    public static final long inputBorder = ColorUtils.ofLong(4294638335L);
    public static final long inputLabel = ColorUtils.ofLong(4280229668L);
    public static final long inputText = ColorUtils.ofLong(4294638335L);
    public static final long inputHint = ColorUtils.ofLong(4282861131L);
    public static final long inputFill = ColorUtils.ofLong(4291347916L);
    public static final long inputOverlay = ColorUtils.ofInt(620428031);

    public static final long buttonDisabled = ColorUtils.ofLong(4282861131L);
    public static final long buttonDisabledText = ColorUtils.ofLong(4278190080L);

    public static final long cardBackground = ColorUtils.ofLong(4293255650L);
    public static final long cardBorder = ColorUtils.ofLong(4281413681L);
    /**
     * Although listed with the cards, cardShadow fills the fifth darkColors slot, ahead of the
     * toggle colours.
     */
    public static final long cardShadow = ColorUtils.ofLong(4284374377L);

    /**
     * The tab and menu constants fill darkColors slots 30 to 36, interleaved in the order
     * PassportTheme lists them.
     */
    public static final long tabIndicator = ColorUtils.ofLong(4279505684L);
    public static final long tabUnselected = ColorUtils.ofLong(4282005818L);
    public static final long tabSelected = ColorUtils.ofLong(4279111183L);
    public static final long tabBackground = ColorUtils.ofLong(4280032028L);

    public static final long menuBlue = ColorUtils.ofLong(4280295200L);
    public static final long menuGray = ColorUtils.ofLong(4280953386L);
    public static final long menuText = ColorUtils.ofLong(4281676853L);
}
