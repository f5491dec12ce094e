/*
 * Supplies the Compose theme for Passport screens. Two colour palettes are built once from
 * ThemeColors, and one set of five dp sizes serves both; Content picks lightColors or darkColors
 * from its resolved darkMode and hands that palette, the sizes and PassportTypography.typography
 * to ThemeProvider together with the content to show. Content runs inside a restart group: when
 * the composer may skip and the changed mask allows it, no theme is provided. After the group
 * ends, an ImageDefaults holding its arguments is stored in the returned scope.
 */
package com.yandex.passport.common.ui.compose.theme;

import a0.d_2;

import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.Composer;

import app.compose.screens.BooleanNode;
import app.compose.screens.ColorPalette;
import app.compose.screens.ColorPaletteLocal;
import app.compose.screens.ImageDefaults;
import app.compose.screens.ThemeProvider;
import app.compose.screens.TypographySet;

import shapes.Environment2;

import system.MathUtils;

public abstract class PassportTheme {

    /**
     * Arguments are positional, so their order must follow ColorPaletteLocal.create: moving an
     * entry moves that colour into another role. Slot 20 holds a literal 0L rather than a
     * ThemeColors constant, and the final 524288 and 0 are passed as given.
     */
    public static final ColorPalette lightColors = ColorPaletteLocal.create(
            ThemeColors.primaryBlue,
            ThemeColors.onPrimaryWhite,
            ThemeColors.primaryVariant,
            ThemeColors.onPrimaryVariantWhite,
            ThemeColors.onAccentWhite,
            ThemeColors.secondaryGray,
            ThemeColors.onSecondaryWhite,
            ThemeColors.scrim,
            ThemeColors.surfaceBlue,
            ThemeColors.surfaceBlueVariant,
            ThemeColors.onSurfaceWhite,
            ThemeColors.errorRed,
            ThemeColors.errorContainer,
            ThemeColors.onOutlineWhite,
            ThemeColors.backgroundBlue,
            ThemeColors.onBackgroundWhite,
            ThemeColors.textPrimary,
            ThemeColors.textSecondary,
            ThemeColors.textTertiary,
            0L,
            ThemeColors.dividerGray,
            ThemeColors.accentBlue,
            ThemeColors.warningOrange,
            ThemeColors.onWarningWhite,
            ThemeColors.successGreen,
            ThemeColors.outlineGray,
            ThemeColors.textDisabled,
            ThemeColors.textHint,
            ThemeColors.shadowBlack,
            ThemeColors.onAccentGray,
            ThemeColors.translucentScrim,
            ThemeColors.surfaceGray,
            ThemeColors.surfaceGrayVariant,
            ThemeColors.onAccentRed,
            ThemeColors.accentRed,
            ThemeColors.accentGray,
            524288,
            0
    );

    /**
     * Built through createDark with the same layout: 36 colour slots, a literal 0L in slot 20,
     * then the same 524288 and 0.
     */
    public static final ColorPalette darkColors = ColorPaletteLocal.createDark(
            ThemeColors.highlightYellow,
            ThemeColors.linkBlue,
            ThemeColors.onLinkWhite,
            ThemeColors.warningRed,
            ThemeColors.cardShadow,
            ThemeColors.translucentWhite,
            ThemeColors.warningYellow,
            ThemeColors.onBlack,
            ThemeColors.onWhite,
            ThemeColors.toggleBlue,
            ThemeColors.toggleGray,
            ThemeColors.toggleOnWhite,
            ThemeColors.switchOff,
            ThemeColors.badgeText,
            ThemeColors.inputBorder,
            ThemeColors.inputLabel,
            ThemeColors.inputText,
            ThemeColors.inputHint,
            ThemeColors.inputFill,
            0L,
            ThemeColors.cardBackground,
            ThemeColors.cardBorder,
            ThemeColors.switchOn,
            ThemeColors.chipSelected,
            ThemeColors.chipUnselected,
            ThemeColors.badgeRed,
            ThemeColors.inputOverlay,
            ThemeColors.buttonDisabled,
            ThemeColors.buttonDisabledText,
            ThemeColors.tabUnselected,
            ThemeColors.menuBlue,
            ThemeColors.menuGray,
            ThemeColors.menuText,
            ThemeColors.tabBackground,
            ThemeColors.tabSelected,
            ThemeColors.tabIndicator,
            524288,
            0
    );

    /**
     * Five sizes in ascending order, 4, 8, 20, 24 and 32 dp; this one instance is passed to
     * ThemeProvider for both light and dark palettes.
     */
    public static final BooleanNode shapes = new BooleanNode(
            Environment2.dp(4),
            Environment2.dp(8),
            Environment2.dp(20),
            Environment2.dp(24),
            Environment2.dp(32)
    );

    public static final void Content(boolean darkMode, d_2 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2039646476);
        // Skipping needs (changed | 2) & 0x5b to equal 18 and the composer to report that it may
        // skip; forcing bit 1 means that bit never blocks it. Example: changed = 16 gives 18, so
        // the body is skipped when getSkipping() is true; changed = 17 gives 19 and changed = 0
        // gives 2, so both run the body.
        if (((changed | 2) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.P();
            // Unless bit 0 of changed is set and w() is false, a darkMode left to its default (bit 0
            // of defaults set) is replaced by the system setting; a passed darkMode is kept.
            if ((changed & 1) == 0 || composer.w()) {
                if ((defaults & 1) != 0) {
                    darkMode = MathUtils.isDarkTheme(composer);
                }
            } else {
                composer.skipToGroupEnd();
            }
            composer.q();
            // With darkMode left to its default on a system in dark theme, a passed false is
            // overridden and darkColors is picked.
            ColorPalette colorPalette = !darkMode ? lightColors : darkColors;
            TypographySet typographySet = PassportTypography.typography;
            ThemeProvider.provide(colorPalette, shapes, typographySet, content, composer, 3504, 0);
        }
        m0_2 scope = composer.endRestartGroup();
        // When r() returns no scope, nothing is stored. Otherwise the stored ImageDefaults carries
        // the resolved darkMode, not necessarily the one passed in, together with the original
        // changed and defaults.
        if (scope != null) {
            scope.d = new ImageDefaults(darkMode, content, changed, defaults);
        }
    }
}
