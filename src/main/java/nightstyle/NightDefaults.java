package nightstyle;

import android.graphics.Color;

import app.graphics.ColorUtils;
import app.ui.helpers.UiHelpers;
import graphics.color.ColorBrightness;
import graphics.color.ColorOps;

/**
 * The style editor's defaults for night (dark) configs (layoutstyle.StyleBuilder.nightDefaults): the colours
 * the editor leaves open, computed from the chosen ones. The counterpart of the day defaults
 * (app.holder.ObjectWrapper's ColorOps): where those take shades darker than the chosen colour, these take
 * lighter ones, and the fixed colours are the dark theme's (a near-black panel, white at low alpha).
 */
public final class NightDefaults implements ColorOps {
    public final ColorBrightness brightness;

    public NightDefaults(ColorBrightness brightness) {
        this.brightness = brightness;
    }

    private static int shifted(int color, int delta) {
        return UiHelpers.rgbClamped(Color.red(color) + delta, Color.green(color) + delta, Color.blue(color) + delta);
    }

    private static int overlay(int base, int overlay) {
        return ColorUtils.compositeColors(base, 0.5f, UiHelpers.withAlpha(overlay, 0.08f));
    }

    @Override public int defaultColor() { return UiHelpers.withAlpha(-16777216, 0.5f); }
    @Override public int colorCount() { return Color.rgb(225, 225, 225); }
    @Override public int lighten(int color) { return UiHelpers.withAlpha(shifted(color, 100), 0.1f); }
    @Override public int darken(int color) { return UiHelpers.withAlpha(shifted(color, 100), 0.4f); }
    // White text on dark backgrounds, black text otherwise.
    @Override public int saturate(int background) { return brightness.isLight(background) ? -16777216 : -1; }
    @Override public int desaturate(int color) { return UiHelpers.withAlpha(shifted(color, 100), 0.4f); }
    @Override public int complementary(int color) { return UiHelpers.withAlpha(color, 0.8f); }
    @Override public int mixColors(int base, int over) { return overlay(base, over); }
    @Override public int shadeOf(int color) { return UiHelpers.withAlpha(shifted(color, 100), 0.4f); }
    @Override public int hueOf(int color) { return UiHelpers.withAlpha(color, 0.1f); }
    @Override public int brightnessOf(int color) { return shifted(color, -50); }
    @Override public int compareColors(int activeColor, int inactiveColor, boolean active) { return UiHelpers.withAlpha(active ? activeColor : inactiveColor, 0.6f); }
    @Override public int blendColors(int base, int over) { return overlay(base, over); }
    @Override public int fadeColor(int color, float alpha) { return UiHelpers.withAlpha(shifted(color, 20), alpha); }
    @Override public int overlayColors(int base, int over) { return overlay(base, over); }
    @Override public int paletteSize() { return UiHelpers.withAlpha(-1, 0.1f); }
    @Override public int pureColor(int color) { return color; }
    @Override public int keyColor(int color) { return color; }
    @Override public int valueOf(int color) { return color; }
    @Override public int scaleAlpha(int color, float alpha) { return UiHelpers.withAlpha(shifted(color, 40), alpha); }
    @Override public int toOpaque(int color) { return UiHelpers.withAlpha(shifted(color, 100), 0.1f); }
    @Override public int toGrayscale(int color) { return shifted(color, 15); }
    @Override public int invertColor(int color) { return UiHelpers.withAlpha(shifted(color, 100), 0.4f); }
    @Override public int contrastOf(int color) { return UiHelpers.withAlpha(color, 0.08f); }
    @Override public int monochrome(int color) { return UiHelpers.withAlpha(color, 0.08f); }
    @Override public int tint(int color, float alpha) { return UiHelpers.withAlpha(shifted(color, -50), alpha); }
    @Override public int justTint(int color) { return UiHelpers.withAlpha(color, 0.05f); }
    @Override public int unsetColor(int color) { return UiHelpers.withAlpha(shifted(color, 100), 0.2f); }
    @Override public int weightedMix(int base, int over) { return overlay(base, over); }
    @Override public int differenceOf(int base, int over) { return overlay(base, over); }
    @Override public int quantizeColor(int color, float alpha) { return UiHelpers.withAlpha(shifted(color, 20), alpha); }
    @Override public int transitionColor(int activeColor, int inactiveColor, boolean active) { return active ? activeColor : inactiveColor; }
    @Override public int zeroOut(int color) { return UiHelpers.withAlpha(shifted(color, 100), 0.2f); }
}
