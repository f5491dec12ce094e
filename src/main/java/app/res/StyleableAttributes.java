package app.res;

import ru.yandex.androidkeyboard.R;

/**
 * The attribute sets that the key view reads its look from (obtainStyledAttributes): keyboardView,
 * whose index 16 is the vertical correction of touches (a dimension), and keyboardKeys, the key
 * attribute set (KeyboardBuilder.KEY_ATTRS, whose indices KeyStyle2.attributeIds maps to the key
 * style's values).
 */
public final class StyleableAttributes {
    public static final int[] keyboardView = new int[17];
    public static final int[] keyboardKeys = ime.KeyboardBuilder.KEY_ATTRS;

    static {
        keyboardView[16] = R.attr.verticalCorrection;
    }

    private StyleableAttributes() {
    }
}
