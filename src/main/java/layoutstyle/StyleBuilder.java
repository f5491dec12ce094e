package layoutstyle;

import app.config.StyleConfig;
import app.style2.LayoutParams;
import app.style2.StyleConfigResult;
import config.ConfigSnapshot;
import graphics.color.ColorOps;
import ime.text.ImeController;
import nightstyle.NightDefaults;

/**
 * The style editor's defaults (ThemePreferences.defaultsHolder holds one): the colour operations that fill
 * what the editor leaves open, one set for day configs (app.holder.ObjectWrapper's, darker shades of the
 * chosen colours) and one for night configs (NightDefaults, lighter shades).
 */
public final class StyleBuilder {
    public final ColorOps dayDefaults;
    public final NightDefaults nightDefaults;

    public StyleBuilder(ColorOps dayDefaults, NightDefaults nightDefaults) {
        this.dayDefaults = dayDefaults;
        this.nightDefaults = nightDefaults;
    }

    /**
     * The editor's choices merged with one set of defaults into the 55 colours of a theme config: each
     * choice is used as is, every other colour computed by the defaults (ImeController.resolveStyle).
     */
    public static LayoutParams build(ConfigSnapshot snapshot, ColorOps defaults) {
        StyleConfig config = snapshot.toStyleConfig();
        return layoutParams(ImeController.resolveStyle(config, defaults).colors);
    }

    /** The 55 resolved colours as the set a config is built from. */
    public static LayoutParams layoutParams(Integer[] c) {
        return new LayoutParams(c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14],
                c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30],
                c[31], c[32], c[33], c[34], c[35], c[36], c[37], c[38], c[39], c[40], c[41], c[42], c[43], c[44], c[45], c[46],
                c[47], c[48], c[49], c[50], c[51], c[52], c[53], c[54]);
    }
}
