/*
 * A mutable set of theme colours, two flags, a scale and a font string, with getters that either
 * return a stored field or derive a colour from several fields. The lower block gives the
 * theme-reader names, so many getters return the same field under different names. Derived colours
 * depend on isDark: a dark style treats the key colour as 0, which turns hasVisibleBorder off and
 * with it both shadow colours. Setters store values as given, with no checks and no notice to
 * anyone, so derived colours must be read again after any change.
 */
package app.di3;

import android.graphics.Color;

import app.ui.helpers.UiHelpers;
import graphics.ColorUtils;
import contrast.ColorContrast;

public final class KeyboardStyle {

    /**
     * Also returned by getThemeId; it starts empty, and setFontFamily stores whatever string it is
     * given, null included.
     */
    public String fontFamily = "";

    /**
     * Starts true; while it is true, getPrimaryColorOrZero returns 0 and hasVisibleBorder is
     * false. isSimple reads the same field.
     */
    public boolean isDark = true;

    /**
     * Used raw by several theme names and as one side of every blend and contrast pick with
     * backgroundColor.
     */
    public int strokeColor = -657673;

    /**
     * Returned by getAlpha; there is no range check, so any float set here is handed out as the
     * transparency.
     */
    public float scale = 1.0f;

    /**
     * Returned by hasImage as well as isCustom.
     */
    public boolean isCustom = false;

    /**
     * Also the fallback of getSelectedVariant when variant is 0.
     */
    public int primaryColor = -1512983;

    /**
     * Never returned raw: the indicator getters keep only its RGB channels, and fall back when it
     * is fully transparent.
     */
    public int indicatorColor = -2104861;

    public int borderColor = -2104861;

    public int shadowColor = -11639041;

    public int pressedColor = -1;

    /**
     * 0 means unset, which makes getSelectedVariant return primaryColor; the two three-argument
     * blends still receive the raw value.
     */
    public int variant = 0;

    public int backgroundColor = 268435456;

    public int textColor = -16777216;

    /**
     * Its default is Integer.MIN_VALUE, returned unchanged until setHighlightColor is called.
     */
    public int highlightColor = Integer.MIN_VALUE;

    public int hintColor = -11684180;

    public KeyboardStyle() {
    }

    /**
     * Computed by UiHelpers from borderColor on every call; nothing is cached.
     */
    public final int getEnabledColor() {
        return UiHelpers.getContrastColor(this.borderColor);
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    public final int getShadowColor() {
        return this.shadowColor;
    }

    public final int getTextColor2() {
        return this.textColor;
    }

    public final int getPrimaryColor() {
        return this.primaryColor;
    }

    public final int getHintColor() {
        return this.hintColor;
    }

    public final int getBorderColor2() {
        return this.borderColor;
    }

    public final int getTextColor3() {
        return this.textColor;
    }

    /**
     * Gives the same result as getShadowFallback: translucent text colour when the border is
     * visible, otherwise transparent.
     */
    public final int getHighlightFallback() {
        return hasVisibleBorder() ? getShadowFallback() : Color.TRANSPARENT;
    }

    public final int getPrimaryColor2() {
        return this.primaryColor;
    }

    public final boolean isDark() {
        return this.isDark;
    }

    public final int getTextColor4() {
        return this.textColor;
    }

    public final boolean isCustom() {
        return this.isCustom;
    }

    public final int getSelectedVariant() {
        // Example: variant 0 with primaryColor P returns P, and variant V returns V; a stored
        // variant of 0 can therefore never be returned.
        if (this.variant == 0) {
            return this.primaryColor;
        }
        return this.variant;
    }

    public final boolean hasVisibleBorder() {
        // Each colour is tested for an alpha of exactly 255. Example: light style with opaque key
        // and action colours but border alpha 128 gives false. In a dark style the key colour
        // reads as 0, whose alpha is 0, so the test fails anyway.
        return !this.isDark && Color.alpha(getPrimaryColorOrZero()) == 255 && Color.alpha(this.shadowColor) == 255 && Color.alpha(this.borderColor) == 255;
    }

    public final int getDividerColor() {
        // Background is passed first and stroke second; getSelectedColor passes them the other way
        // round.
        return UiHelpers.blendColors(this.backgroundColor, this.strokeColor);
    }

    public final void setShadowColor(int i) {
        this.shadowColor = i;
    }

    public final int getTextColor27() {
        // UiHelpers scales or sets the text colour's alpha by 0.5, so the result depends only on
        // textColor.
        return UiHelpers.withAlpha(this.textColor, 0.5f);
    }

    public final void setPressedColor(int i) {
        this.pressedColor = i;
    }

    public final int getTextColor5() {
        return this.textColor;
    }

    public final void setScale(float f) {
        this.scale = f;
    }

    public final int getHighlightColor() {
        return this.highlightColor;
    }

    public final void setDark(boolean z) {
        this.isDark = z;
    }

    public final int getIndicatorColor() {
        // A fully transparent indicator falls back to -1; otherwise Color.rgb keeps the RGB
        // channels and makes the colour opaque. Example: 0x80112233 gives 0xFF112233, and
        // 0x00112233 gives -1.
        if (Color.alpha(this.indicatorColor) == 0) {
            return -1;
        }
        return Color.rgb(Color.red(this.indicatorColor), Color.green(this.indicatorColor), Color.blue(this.indicatorColor));
    }

    public final void setBorderColor(int i) {
        this.borderColor = i;
    }

    public final int getTextColor6() {
        return this.textColor;
    }

    public final void setHintColor(int i) {
        this.hintColor = i;
    }

    public final int getTextColor7() {
        return this.textColor;
    }

    public final void setHighlightColor(int i) {
        this.highlightColor = i;
    }

    public final int getHighlightColor2() {
        return this.highlightColor;
    }

    public final void setPrimaryColor(int i) {
        this.primaryColor = i;
    }

    public final int getPressedColor() {
        return this.pressedColor;
    }

    public final void setIndicatorColor(int i) {
        this.indicatorColor = i;
    }

    public final int getStrokeColor3() {
        return this.strokeColor;
    }

    public final void setStrokeColor(int i) {
        this.strokeColor = i;
    }

    public final int getHighlightColor3() {
        return this.highlightColor;
    }

    public final void setBackgroundLayer(int i) {
        this.backgroundColor = i;
    }

    public final int getTextColor8() {
        return this.textColor;
    }

    public final void setVariant(int i) {
        this.variant = i;
    }

    public final int getSelectedColor() {
        // Stroke is passed first and background second, the reverse of getDividerColor.
        return UiHelpers.blendColors(this.strokeColor, this.backgroundColor);
    }

    public final void setTextColor(int i) {
        this.textColor = i;
    }

    public final int getIndicatorContrastColor() {
        // getIndicatorColor2 never returns 0, because Color.rgb is opaque and the fallback is -1,
        // so the zero fallback in getContrastColor(int) is not taken here.
        return getContrastColor(getIndicatorColor2());
    }

    public final void setFontFamily(String str) {
        this.fontFamily = str;
    }

    public final int getIndicatorColor2() {
        // Same rule as getIndicatorColor; the two methods always agree.
        if (Color.alpha(this.indicatorColor) == 0) {
            return -1;
        }
        return Color.rgb(Color.red(this.indicatorColor), Color.green(this.indicatorColor), Color.blue(this.indicatorColor));
    }

    public final void setCustom(boolean z) {
        this.isCustom = z;
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    public final int getIndicatorTextColor() {
        // If primaryColor is 0, the contrast is taken from the indicator colour instead.
        return getContrastColor(this.primaryColor);
    }

    public final int getPrimaryColorOrZero() {
        // For a dark style the key colour counts as 0, fully transparent, which is what makes
        // hasVisibleBorder and the shadow colours switch off.
        if (this.isDark) {
            return 0;
        }
        return this.primaryColor;
    }

    public final int getContrastColor() {
        // A shadowColor of exactly 0 is replaced by the indicator colour before the contrast is
        // computed.
        return getContrastColor(this.shadowColor);
    }

    public final int getTextColor9() {
        return this.textColor;
    }

    public final int getShadowColor2() {
        return this.shadowColor;
    }

    public final int getBorderColor3() {
        return this.borderColor;
    }

    public final float getScale() {
        return this.scale;
    }

    public final int getTextColor10() {
        return this.textColor;
    }

    public final int getHighlightColor4() {
        return this.highlightColor;
    }

    public final int getPrimaryColor3() {
        return this.primaryColor;
    }

    public final int getStrokeColor2() {
        return this.strokeColor;
    }

    public final int getTextColor11() {
        return this.textColor;
    }

    public final int getShadowColor3() {
        return this.shadowColor;
    }

    public final int getTextColor12() {
        return this.textColor;
    }

    public final int getPressedColor2() {
        return this.pressedColor;
    }

    public final int getPrimaryColor4() {
        return this.primaryColor;
    }

    public final int getSelectedColor2() {
        // The raw variant is the third argument, so with variant 0 blendColors receives 0 rather
        // than the primaryColor fallback. getDividerColor2 returns the same value.
        return UiHelpers.blendColors(this.strokeColor, this.backgroundColor, this.variant);
    }

    public final int getShadowFallback() {
        // The text colour's RGB at alpha 60 of 255. Example: text 0xFF336699 gives 0x3C336699 when
        // the border is visible, and transparent otherwise.
        if (hasVisibleBorder()) {
            return Color.argb(60, Color.red(this.textColor), Color.green(this.textColor), Color.blue(this.textColor));
        }
        return Color.TRANSPARENT;
    }

    public final int getPrimaryColor5() {
        return this.primaryColor;
    }

    public final int getContrastColor3() {
        return getContrastColor(this.primaryColor);
    }

    public final int getTextColor13() {
        return this.textColor;
    }

    public final int getPrimaryColor6() {
        return this.primaryColor;
    }

    public final int getTextColor14() {
        return this.textColor;
    }

    public final int getHighlightColor5() {
        return this.highlightColor;
    }

    public final int getTextColor15() {
        return this.textColor;
    }

    public final int getTextColor16() {
        return this.textColor;
    }

    public final int getTextColor17() {
        return this.textColor;
    }

    public final int getShadowColor4() {
        return this.shadowColor;
    }

    public final int getContrastColor(int i) {
        // 0 stands for "no colour" and is swapped for the opaque indicator colour before UiHelpers
        // computes the contrast.
        if (i == 0) {
            i = getIndicatorColor();
        }
        return UiHelpers.getContrastColor(i);
    }

    public final int getTextColor18() {
        return this.textColor;
    }

    public final int getFocusColor() {
        // The four values from argbToPercents are passed back in order with an extra -5; how that
        // shifts the colour is decided by UiHelpers.
        int[] argbToPercents = UiHelpers.argbToPercents(this.backgroundColor);
        return UiHelpers.argbFromPercents(argbToPercents[0], argbToPercents[1], argbToPercents[2], argbToPercents[3], -5);
    }

    public final int getTextColor19() {
        return this.textColor;
    }

    public final int getPressedTextColor() {
        // Same formula as getHintFallback, so the pressed text colour and the faded text colour
        // are always equal.
        return UiHelpers.withAlpha(this.textColor, 0.7f);
    }

    public final int getVariant() {
        return this.variant;
    }

    public final int getPrimaryColor7() {
        return this.primaryColor;
    }

    public final int getBackgroundLayer() {
        return this.backgroundColor;
    }

    public final int getTextColor20() {
        return this.textColor;
    }

    public final int getTextColor21() {
        return this.textColor;
    }

    public final int getPrimaryColor8() {
        return this.primaryColor;
    }

    public final String getFontFamily() {
        return this.fontFamily;
    }

    public final int getTextColor22() {
        return this.textColor;
    }

    public final int getStrokeColorContrast() {
        // Both colours go through ColorUtils' colour type and back to an int, with background
        // first and stroke second in compositeOver.
        return ColorUtils.toArgb(ColorUtils.compositeOver(ColorUtils.fromArgb(this.backgroundColor), ColorUtils.fromArgb(this.strokeColor)));
    }

    public final int getTextColor23() {
        return this.textColor;
    }

    public final int getHintFallback() {
        return UiHelpers.withAlpha(this.textColor, 0.7f);
    }

    public final int getPrimaryColor9() {
        return this.primaryColor;
    }

    public final int getBackgroundLayer2() {
        return this.backgroundColor;
    }

    public final int getBackgroundLayer3() {
        return this.backgroundColor;
    }

    public final int getAlphaBackground() {
        // getAlphaBackground2 makes the same call, so both always match; getAlphaBorder picks from
        // the same pair through the high-contrast rule.
        return ColorContrast.pickContrastLow(this.backgroundColor, this.strokeColor);
    }

    public final int getTextColor24() {
        return this.textColor;
    }

    public final int getAlphaBorder() {
        return ColorContrast.pickContrastHigh(this.backgroundColor, this.strokeColor);
    }

    public final int getDividerColor2() {
        return UiHelpers.blendColors(this.strokeColor, this.backgroundColor, this.variant);
    }

    public final int getTextColor25() {
        return this.textColor;
    }

    public final int getTextColor26() {
        return this.textColor;
    }

    public final int getAlphaBackground2() {
        return ColorContrast.pickContrastLow(this.backgroundColor, this.strokeColor);
    }

    // The names the custom-theme reader (app.theme.ThemeResourceProvider) reads the colours by: each is one of the
    // stored colours above or a colour derived from them (guessed role in the comment).
    public final String getThemeId() {
        // The theme id is whatever setFontFamily last stored, empty by default.
        return this.fontFamily;
    }

    /** is_flat_custom_theme. */
    public final boolean isSimple() {
        // The flat flag and the dark flag are one field, so setDark also changes what the reader
        // takes as flat.
        return this.isDark;
    }

    /** is_using_background_image. */
    public final boolean hasImage() {
        return this.isCustom;
    }

    /** background_transparency. */
    public final float getAlpha() {
        // Defaults to 1.0 until setScale is called.
        return this.scale;
    }

    public final boolean hasKeyShadow() {
        // True only for a light style whose key, action and functional colours are all opaque.
        return hasVisibleBorder();
    }

    /** background. */
    public final int getBaseColor() {
        return this.strokeColor;
    }

    /** key preview. */
    public final int getDurationColor() {
        // Never transparent: a zero-alpha indicator becomes -1 and any other becomes opaque.
        return getIndicatorColor();
    }

    /** key. */
    public final int getMotionColor() {
        return this.primaryColor;
    }

    /** key text. */
    public final int getMotionAccent() {
        return this.textColor;
    }

    /** pressed key text. */
    public final int getMotionShade() {
        // The text colour passed through withAlpha with 0.7.
        return getPressedTextColor();
    }

    /** suggest colour. */
    public final int getFlagColor() {
        // The variant, or primaryColor while the variant is 0.
        return getSelectedVariant();
    }

    /** pressed layer. */
    public final int getRippleColor() {
        // A background colour rebuilt from its percentages with the -5 adjustment.
        return getFocusColor();
    }

    /** functional key. */
    public final int getAltColor() {
        return this.borderColor;
    }

    /** key text. */
    public final int getAltAccent() {
        return this.textColor;
    }

    /** faded key text. */
    public final int getAltShade() {
        return getHintFallback();
    }

    /** key. */
    public final int getKeyIdColor() {
        return this.primaryColor;
    }

    /** suggest background. */
    public final int getElevationColor() {
        return this.backgroundColor;
    }

    /** suggest over background. */
    public final int getElevationAccent() {
        // Blend of background first and stroke second.
        return getDividerColor();
    }

    /** background over suggest. */
    public final int getElevationShade() {
        // Blend of stroke first and background second, the opposite order to getElevationAccent.
        return getSelectedColor();
    }

    /** key text. */
    public final int getSizeColor() {
        return this.textColor;
    }

    /** action key icon. */
    public final int getSizeAccent() {
        return this.pressedColor;
    }

    /** half-alpha key text. */
    public final int getSizeShade() {
        return getTextColor27();
    }

    /** contrast of the key colour. */
    public final int getSizeTint() {
        // Contrast of primaryColor, or of the indicator when primaryColor is 0.
        return getIndicatorTextColor();
    }

    /** key text. */
    public final int getTagColor() {
        return this.textColor;
    }

    /** key, transparent when flat. */
    public final int getFrameColor() {
        // 0 for any dark style, whatever primaryColor holds.
        return getPrimaryColorOrZero();
    }

    /** functional key. */
    public final int getFrameAccent() {
        return this.borderColor;
    }

    /** action key. */
    public final int getFrameShade() {
        return this.shadowColor;
    }

    /** high-contrast background. */
    public final int getEdgeColor() {
        // The high pick of ColorContrast between background and stroke.
        return getAlphaBorder();
    }

    /** low-contrast background. */
    public final int getEdgeAccent() {
        return getAlphaBackground();
    }

    /** key. */
    public final int getItemColor() {
        return this.primaryColor;
    }

    /** key shadow. */
    public final int getKeyShadowColor() {
        // Transparent unless hasVisibleBorder holds.
        return getShadowFallback();
    }

    /** key text. */
    public final int getCredentialColor() {
        return this.textColor;
    }

    /** hint label. */
    public final int getCredentialAccent() {
        // Integer.MIN_VALUE until a highlight colour is set.
        return this.highlightColor;
    }

    /** faded key text. */
    public final int getTimedColor() {
        return getHintFallback();
    }

    /** functional key. */
    public final int getSyncColor() {
        return this.borderColor;
    }

    /** key text. */
    public final int getKeyColor() {
        return this.textColor;
    }

    /** action key. */
    public final int getTokenColor() {
        return this.shadowColor;
    }

    /** action key icon. */
    public final int getScheduleColor() {
        return this.pressedColor;
    }

    /** contrast of the action key. */
    public final int getScheduleAccent() {
        // Contrast of shadowColor, with a zero shadow replaced by the indicator first.
        return getContrastColor();
    }

    /** pressed key text. */
    public final int getScheduleShade() {
        return getPressedTextColor();
    }

    /** hint label. */
    public final int getHandleColor() {
        return this.highlightColor;
    }

    /** key preview. */
    public final int getDialogColor() {
        return getIndicatorColor2();
    }

    /** contrast of the key preview. */
    public final int getDialogAccent() {
        // Always computed from an opaque colour, so the zero fallback never applies.
        return getIndicatorContrastColor();
    }

    /** key. */
    public final int getQuadColor() {
        return this.primaryColor;
    }

    /** key text. */
    public final int getQuadAccent() {
        return this.textColor;
    }

    /** pressed layer. */
    public final int getQuadShade() {
        // Same value as getRippleColor.
        return getFocusColor();
    }

    /** space key. */
    public final int getSingleColor() {
        return this.primaryColor;
    }

    /** key text. */
    public final int getCacheColor() {
        return this.textColor;
    }

    /** hint label. */
    public final int getCacheAccent() {
        return this.highlightColor;
    }

    /** suggest colour. */
    public final int getSessionColor() {
        return getSelectedVariant();
    }

    /** gesture trail. */
    public final int getInputColor() {
        return this.hintColor;
    }

    /** suggest background. */
    public final int getBadgeColor() {
        return this.backgroundColor;
    }

    /** suggest colour. */
    public final int getBadgeAccent() {
        return getSelectedVariant();
    }

    /** suggest over background. */
    public final int getBadgeShade() {
        // Background and stroke combined through compositeOver, not through a blend.
        return getStrokeColorContrast();
    }

    /** half-alpha key text. */
    public final int getBadgeTint() {
        return getTextColor27();
    }

    /** blend with the suggest colour. */
    public final int getBadgeFill() {
        // Uses the raw variant, so it differs from the suggest colour's fallback when variant is
        // 0.
        return getDividerColor2();
    }

    /** blend with the suggest colour. */
    public final int getBadgeStroke() {
        // Always equal to getBadgeFill, since both blends take the same arguments.
        return getSelectedColor2();
    }

    /** key text. */
    public final int getBadgeText() {
        return this.textColor;
    }

    /** suggest colour. */
    public final int getTimingColor() {
        return getSelectedVariant();
    }

    /** action key. */
    public final int getTimingAccent() {
        return this.shadowColor;
    }

    /** background. */
    public final int getStampColor() {
        return this.strokeColor;
    }

    /** key text. */
    public final int getStampAccent() {
        return this.textColor;
    }

    /** half-alpha key text. */
    public final int getStampShade() {
        return getTextColor27();
    }

    /** suggest colour. */
    public final int getStampTint() {
        return getSelectedVariant();
    }

    /** key. */
    public final int getCardColor() {
        return this.primaryColor;
    }

    /** key text. */
    public final int getSpanColor() {
        return this.textColor;
    }

    /** action key. */
    public final int getSchemeColor() {
        return this.shadowColor;
    }

    /** functional key. */
    public final int getOutlineColor() {
        return this.borderColor;
    }

    /** key text. */
    public final int getOutlineAccent() {
        return this.textColor;
    }

    /** key shadow. */
    public final int getOutlineShade() {
        // Checks the visible-border rule, so it follows getShadowFallback.
        return getHighlightFallback();
    }

    /** contrast of the functional key. */
    public final int getOutlineTint() {
        // Contrast of borderColor, with no zero fallback, unlike getContrastColor(int).
        return getEnabledColor();
    }

    /** suggest background. */
    public final int getFlagsColor() {
        return this.backgroundColor;
    }

    /** key text. */
    public final int getFlagsAccent() {
        return this.textColor;
    }

    /** gesture trail. */
    public final int getElapsedColor() {
        return this.hintColor;
    }

    /** background. */
    public final int getListColor() {
        return this.strokeColor;
    }

    /** suggest colour. */
    public final int getListAccent() {
        return getSelectedVariant();
    }

    /** suggest over background. */
    public final int getListShade() {
        return getDividerColor();
    }

    /** key text. */
    public final int getListTint() {
        return this.textColor;
    }

    /** key. */
    public final int getListFill() {
        return this.primaryColor;
    }

    /** functional key. */
    public final int getListStroke() {
        return this.borderColor;
    }

    /** key text. */
    public final int getListText() {
        return this.textColor;
    }

    /** faded key text. */
    public final int getListHint() {
        return getHintFallback();
    }

    /** suggest background. */
    public final int getTailColor() {
        return this.backgroundColor;
    }

    /** background over suggest. */
    public final int getTailAccent() {
        return getSelectedColor();
    }

    /** low-contrast background. */
    public final int getTailShade() {
        // Same low-contrast pick as getEdgeAccent.
        return getAlphaBackground2();
    }
}
