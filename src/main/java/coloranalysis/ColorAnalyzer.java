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
        BackgroundSettingsState background = new BackgroundSettingsState(config.identity.value, image != null,
                config.borders.colors.scrollbarColor, image != null ? image.getLabel() : null, image != null ? image.getFontName() : null,
                image != null ? image.getSize() : 1f, image != null ? image.getWeight() : 0);
        TextStyleFull functionKeys = new TextStyleFull(true, config.motion.colors.first, 1f, false, config.motion.colors.second, false,
                config.motion.colors.third, config.motion.palette.first);
        TextStyleConfig letterKeys = new TextStyleConfig(false, config.sizes.color, 1f, false, config.sizes.accent, false,
                config.sizes.shade, config.sizes.tint);
        TextStyleBasic actionKeys = new TextStyleBasic(true, config.elevations.color, 1f, false, config.elevations.accent, false,
                config.elevations.panelBackground);
        TextStyleCompact suggestions = new TextStyleCompact(1f, config.borders.palette.first, config.borders.palette.second, true, false);
        return new AccountSettings(background, functionKeys, letterKeys, actionKeys, new ThemeFlags(true, config.tint != null),
                suggestions, new ColorWrapper(config.longKey.value), new ColorWrapper(config.inputs.color));
    }
}
