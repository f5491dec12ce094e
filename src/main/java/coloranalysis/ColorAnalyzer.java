package coloranalysis;

import app.common.value.StyledText;
import app.style3.AccountSettings;
import app.style3.BackgroundSettingsState;
import app.style3.ColorWrapper;
import app.style3.TextStyleBasic;
import app.style3.TextStyleCompact;
import app.style3.TextStyleConfig;
import app.style3.TextStyleFull;
import app.style3.ThemeFlags;
import app.ui4.ThemeConfig;
import app.session2.HandleLong;
import app.session2.ItemLong;
import app.session2.KeyLong;
import app.session2.TimedLong;
import app.session2.TokenLong;
import graphics.ColorUtils;
import session.TagLong;

/**
 * The style editor's reading of a theme config as the editor's colour groups (StyleViewModel.colorAnalyzer:
 * the editor's state is its preview config read so, and its save compares the groups of the configs before
 * and after an edit, ThemeEditorAction): the keyboard background with its image, the letter, function and
 * action keys, the suggestions and the cursor.
 * Guess (from the callers): each group takes the colours of the config part that draws it (the key colour
 * sets, the border set for the suggestions, the config's long key for the cursor); the background image is
 * the config's palette.
 */
public final class ColorAnalyzer {
    public ColorAnalyzer() {
    }

    /** The editor's colour groups of one config; no config reads as the editor's defaults. */
    public AccountSettings settingsOf(ThemeConfig config) {
        if (config == null) {
            return AccountSettings.DEFAULT;
        }
        StyledText image = config.palette;
        // The key groups' colour and pressed colour are the fills and strokes the key view draws the keys with (the
        // config's buttons), as themes.StyleFactory builds them back; a config whose function keys have no fill is
        // the flat one, which StyleFactory builds while the background's flag is off.
        BackgroundSettingsState background = new BackgroundSettingsState(config.identity.value, config.buttons.credentials.credentials != null,
                config.borders.colors.scrollbarColor, image != null ? image.getLabel() : null, image != null ? image.getFontName() : null,
                image != null ? image.getSize() : 1f, image != null ? image.getWeight() : 0);
        TextStyleFull functionKeys = new TextStyleFull(true, paint(config.buttons.credentials.credentials), 1f, false, paint(config.buttons.credentials.getStore()), false,
                config.motion.colors.third, config.motion.palette.first);
        TextStyleConfig letterKeys = new TextStyleConfig(false, paint(config.buttons.syncState.source), 1f, false, paint(config.buttons.syncState.getState()), false,
                config.sizes.shade, config.sizes.tint);
        TextStyleBasic actionKeys = new TextStyleBasic(true, paint(config.buttons.limits.tag), 1f, false, paint(config.buttons.limits.getPolicy()), false,
                config.elevations.panelBackground);
        TextStyleCompact suggestions = new TextStyleCompact(1f, config.borders.palette.first, config.borders.palette.second, true, false);
        return new AccountSettings(background, functionKeys, letterKeys, actionKeys, new ThemeFlags(true, config.tint != null),
                suggestions, new ColorWrapper(config.longKey.value), new ColorWrapper(config.inputs.color));
    }

    /** The colour of a key's solid fill or stroke; none (or a gradient, which the editor has no colour for) reads as transparent. */
    private static long paint(Object paint) {
        if (paint instanceof TagLong) return ((TagLong) paint).value;
        if (paint instanceof KeyLong) return ((KeyLong) paint).value;
        if (paint instanceof ItemLong) return ((ItemLong) paint).value;
        if (paint instanceof TimedLong) return ((TimedLong) paint).value;
        if (paint instanceof TokenLong) return ((TokenLong) paint).value;
        if (paint instanceof HandleLong) return ((HandleLong) paint).value;
        return ColorUtils.toColor(0);
    }
}
