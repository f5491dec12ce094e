package attrs;

import ru.yandex.androidkeyboard.R;

/**
 * Attribute sets of the keyboard layout set XML (res/xml/keyboard_layout_set_*), in the order of
 * the indices KeyboardLayoutSetParser reads them by.
 */
public final class Styleables
{
    /** Element: 0 the keyboard layout, 1 the element name, 2 whether it has a number row, 3 its count. */
    public static final int[] ELEMENT = {
            R.attr.elementKeyboard, R.attr.elementName, R.attr.elementNumberRow, R.attr.elementCount
    };

    /** Feature: 0 its name. */
    public static final int[] FEATURE = {R.attr.featureName};

    private Styleables()
    {
    }
}
