package colors;

import androidx.core.graphics.ColorUtils;

/**
 * The translator panel's derived colours (app.settings.ColorSchemeCodec's store migration): its input
 * field's background and its focused border, each a mix of the palette background and the key
 * colour (ARGB ints). The border leans further towards the key colour than the background, so that
 * focus shows on the same background.
 */
public final class ParseClidsReference {
    private ParseClidsReference() {
    }

    /** The input field's background: background and key colour in equal parts. */
    public static int mixBackground(int background, int keyColor) {
        return ColorUtils.blendARGB(background, keyColor, 0.5f);
    }

    /** The focused input field's border: three quarters key colour. */
    public static int mixBorder(int background, int keyColor) {
        return ColorUtils.blendARGB(background, keyColor, 0.75f);
    }
}
