package app.ui4;

import app.cache.key.PairKey;
import app.common.value.StyledText;
import app.common.value.TextKey;
import app.geometry.BorderSet;
import app.geometry2.ColorScheme;
import app.geometry2.LongValue;
import app.id.LongKey;
import app.session2.SyncSnapshot;
import app.session3.TimeoutSetting;
import app.time.ElapsedMillis;
import app.widget.colorkey.MotionSet;
import card.CardSet;
import duration.DurationValue;
import elevation.ElevationSet;
import graphics.ColorUtils;
import graphics.color.ColorBrightness;
import input.InputSet;
import lists.ListSet;
import settings.timing.PlaybackTimingSettings;
import size.SizeSet;
import timestamps.Quad;

/**
 * One keyboard theme's colours, as the theme provider builds it. Only palette (set for themes with
 * a background image) and tint may be null.
 */
public final class ThemeConfig {
    public final LongValue identity;
    public final StyledText palette;
    public final TextKey tint;
    public final DurationValue tooltips;
    public final MotionSet motion;
    public final LongKey longKey;
    public final ElevationSet elevations;
    public final SizeSet sizes;
    public final BorderSet borders;
    public final SyncSnapshot buttons;
    public final InputSet inputs;
    public final PairKey<?, ?> pairKey;
    public final TimeoutSetting progress;
    public final PlaybackTimingSettings toggles;
    public final Quad quad;
    public final CardSet cards;
    public final ColorScheme dialogs;
    public final ElapsedMillis elapsedMillis;
    public final ListSet lists;
    public final long paddingStart;
    public final long paddingEnd;
    public final long paddingTop;

    public ThemeConfig(LongValue identity, StyledText palette, TextKey tint, DurationValue tooltips, MotionSet motion, LongKey longKey, ElevationSet elevations, SizeSet sizes, BorderSet borders, SyncSnapshot buttons, InputSet inputs, PairKey<?, ?> pairKey, TimeoutSetting progress, PlaybackTimingSettings toggles, Quad quad, CardSet cards, ColorScheme dialogs, ElapsedMillis elapsedMillis, ListSet lists, long paddingStart, long paddingEnd, long paddingTop) {
        this.identity = identity;
        this.palette = palette;
        this.tint = tint;
        this.tooltips = tooltips;
        this.motion = motion;
        this.longKey = longKey;
        this.elevations = elevations;
        this.sizes = sizes;
        this.borders = borders;
        this.buttons = buttons;
        this.inputs = inputs;
        this.pairKey = pairKey;
        this.progress = progress;
        this.toggles = toggles;
        this.quad = quad;
        this.cards = cards;
        this.dialogs = dialogs;
        this.elapsedMillis = elapsedMillis;
        this.lists = lists;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
    }

    /** The dialog colours, under the name the suggestion panel reads them by. */
    public final ColorScheme getColorScheme() {
        return this.dialogs;
    }

    /** Whether the theme has a background image. */
    public final boolean hasPalette() {
        return this.palette != null;
    }

    /** Whether the theme's base colour reads as light. */
    public final boolean isLight() {
        return new ColorBrightness().isLightColor(ColorUtils.toArgb(this.identity.value));
    }

    // The theme as the speech recognizer views read it (they take ThemeConfig as their SpeechUiState).

    /** Recognition panel colours: text, accent and surface (the dialog shape's colours). */
    public final app.geometry2.DialogShape getRecognitionColors() {
        return this.dialogs.shape;
    }

    /** The recognized-text bubble's colours (its background). */
    public final app.geometry2.DialogShape getBubbleColors() {
        return this.dialogs.shape;
    }

    /** Text colours (secondary = the key text colour). */
    public final ColorScheme getTextColors() {
        return this.dialogs;
    }

    /** Icon colours (tint). */
    public final SizeSet getIconColors() {
        return this.sizes;
    }

    /** The control panel's background colour. */
    public final long getPanelColor() {
        return this.elevations.panelBackground;
    }

    /** The accent background behind the recognizer's active button. */
    public final long getAccentBackgroundColor() {
        return this.elevations.accent;
    }

    /**
     * Kotlin data-class copy as the theme editor calls it: bit i of mask set keeps field i of config
     * (the editor passes all 22 bits set, a plain copy); identity and palette, the first two fields,
     * replace config's when their bit is clear.
     */
    public static ThemeConfig copy$default(ThemeConfig config, LongValue identity, StyledText palette, int mask) {
        return new ThemeConfig((mask & 1) != 0 ? config.identity : identity, (mask & 2) != 0 ? config.palette : palette,
                config.tint, config.tooltips, config.motion, config.longKey, config.elevations, config.sizes, config.borders,
                config.buttons, config.inputs, config.pairKey, config.progress, config.toggles, config.quad, config.cards,
                config.dialogs, config.elapsedMillis, config.lists, config.paddingStart, config.paddingEnd, config.paddingTop);
    }

    /**
     * Kotlin data-class copy as the keyboard's effects call it: bit i of mask set keeps field i of
     * config; tint (field 2, the theme's effect: "leaf_fall" ...) and palette (field 1) replace
     * config's when their bit is clear.
     */
    public static ThemeConfig copy(ThemeConfig config, StyledText palette, TextKey tint, int mask) {
        return new ThemeConfig(config.identity, (mask & 2) != 0 ? config.palette : palette, (mask & 4) != 0 ? config.tint : tint,
                config.tooltips, config.motion, config.longKey, config.elevations, config.sizes, config.borders,
                config.buttons, config.inputs, config.pairKey, config.progress, config.toggles, config.quad, config.cards,
                config.dialogs, config.elapsedMillis, config.lists, config.paddingStart, config.paddingEnd, config.paddingTop);
    }
}
